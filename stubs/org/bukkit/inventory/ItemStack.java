// Server API stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	Material type;
	short damage;
	ItemMeta meta;

	/**
	 * Drops the amount, which Bukkit's ItemStack keeps.
	 */
	public ItemStack(Material type, int amount, short damage) {
		this.type = type;
		this.damage = damage;
	}

	public Material getType() { return type; }

	public boolean hasItemMeta() { return meta != null; }

	public ItemMeta getItemMeta() { return meta != null ? meta : new ItemMeta(); }

	public void setItemMeta(ItemMeta meta) { this.meta = meta; }

	public String toString() { return type + ":" + damage + (meta != null ? " " + meta : ""); }
}
