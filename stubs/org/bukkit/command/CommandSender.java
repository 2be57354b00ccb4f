// Server API stand-in.
package org.bukkit.command;

import java.util.List;

/**
 * A class here; Bukkit's CommandSender is an interface.
 */
public class CommandSender {
	String name;
	List<String> permissions;

	public CommandSender(String name, List<String> permissions) {
		this.name = name;
		this.permissions = permissions;
	}

	// null: all, as the console's.
	public boolean hasPermission(String permission) { return permissions == null || permissions.contains(permission); }

	public void sendMessage(String message) { log("<- " + message); }

	protected void log(String what) { System.out.println(name + " " + what); }
}
