// Server API stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent {
	Player who;
	Inventory menu;
	int slot;
	boolean left, cancelled;

	public InventoryClickEvent(Player who, Inventory menu, int slot, boolean left) {
		this.who = who;
		this.menu = menu;
		this.slot = slot;
		this.left = left;
	}

	public Player getWhoClicked() { return who; }

	public Inventory getInventory() { return menu; }

	public ItemStack getCurrentItem() { return menu.getItem(slot); }

	public int getSlot() { return slot; }

	/**
	 * Equals getSlot here; Bukkit's raw slot indexes the whole view and can differ.
	 */
	public int getRawSlot() { return slot; }

	public boolean isLeftClick() { return left; }

	public boolean isCancelled() { return cancelled; }

	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
