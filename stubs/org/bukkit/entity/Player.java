// Server API stand-in.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;

public class Player extends CommandSender {
	Inventory open;

	public Player(String name, List<String> permissions) { super(name, permissions); }

	public void openInventory(Inventory menu) { log("opens " + (open = menu)); }

	public void closeInventory() {
		open = null;
		log("closes the menu");
	}

	/**
	 * Only logs; Bukkit's performCommand runs the command and returns whether it succeeded.
	 */
	public void performCommand(String command) { log("runs /" + command); }

	// A click not cancelled takes the item.
	public void click(int slot, boolean left) throws Exception {
		InventoryClickEvent e = new InventoryClickEvent(this, open, slot, left);
		Bukkit.getServer().callEvent(e);
		if(e.isCancelled()) {
			log("click cancelled");
		} else {
			log("takes " + e.getCurrentItem());
			e.getInventory().setItem(slot, null);
		}
	}
}
