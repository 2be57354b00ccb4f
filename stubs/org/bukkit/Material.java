// Server API stand-in.
package org.bukkit;

public enum Material {
	/**
	 * Only four of Bukkit's materials.
	 */
	BED, CHEST, STAINED_GLASS_PANE, BARRIER;

	public static Material getMaterial(String name) {
		for(Material m : values()) if(m.name().equals(name)) return m;
		return null;
	}
}
