// Server API stand-in.
package org.bukkit.inventory;

/**
 * A class here; Bukkit's Inventory is an interface.
 */
public class Inventory {
	String title;
	ItemStack[] items;

	public Inventory(int size, String title) {
		this.title = title;
		items = new ItemStack[size];
	}

	public String getTitle() { return title; }

	public ItemStack getItem(int slot) { return items[slot]; }

	public void setItem(int slot, ItemStack item) { items[slot] = item; }

	public String toString() {
		String s = "menu " + title + " (" + items.length + " slots)";
		for(int i = 0; i < items.length; i++) if(items[i] != null) s += "\n  " + i + ": " + items[i];
		return s;
	}
}
