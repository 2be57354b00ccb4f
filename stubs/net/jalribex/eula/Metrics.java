// Stand-in of the client of a plug-in-statistics service: it sends nothing.
package net.jalribex.eula;

import java.io.IOException;

import org.bukkit.plugin.java.JavaPlugin;

public class Metrics {
	public Metrics(JavaPlugin plugin) throws IOException {}

	public void start() {}
}
