// Stand-in of the game server: loads the plug-in, then takes console lines.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	static Bukkit server;
	static CommandSender console = new CommandSender("console", null);
	Map<String, Player> players = new HashMap<>();
	Listener listener;
	JavaPlugin plugin;

	public static Bukkit getServer() { return server; }

	public static CommandSender getConsoleSender() { return console; }

	/**
	 * Ignores the owner, which Bukkit keeps as the inventory holder.
	 */
	public static Inventory createInventory(Object owner, int size, String title) { return new Inventory(size, title); }

	public Bukkit getPluginManager() { return this; }

	/**
	 * Keeps only the latest listener, where Bukkit registers every one.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) { this.listener = listener; }

	public void callEvent(Object event) throws Exception {
		// Calls handlers in reflection order, without Bukkit's priority sorting or
		// ignoreCancelled.
		for(Method m : listener.getClass().getMethods())
			if(m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) m.invoke(listener, event);
	}

	public static Bukkit start() throws Exception {
		server = new Bukkit();
		server.plugin = (JavaPlugin) Class.forName((String) JavaPlugin.description().get("main")).newInstance();
		server.plugin.onEnable();
		return server;
	}

	// A console line, as the README shows.
	public void run(String line) throws Exception {
		String[] w = line.trim().split("\\s+");
		if(w[0].equals("join")) players.put(w[1], new Player(w[1], Arrays.asList(w).subList(2, w.length)));
		else if(w[1].equals("click")) players.get(w[0]).click(Integer.parseInt(w[2]), w.length < 4);
		else plugin.onCommand(w[0].equals("console") ? console : players.get(w[0]), new Command(w[1]), w[1], Arrays.copyOfRange(w, 2, w.length));
	}

	public static void main(String[] args) throws Exception {
		start();
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()) try {
			server.run(in.nextLine());
		} catch(Exception e) {
			System.out.println("error: " + e);
		}
	}
}
