// Server API stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	// Set before main's fields, which read the config.
	File file = new File("plugins/" + description().get("name") + "/config.yml");
	FileConfiguration config;

	public static Map<?, ?> description() { return new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml")); }

	// The data folder's config.yml, else the jar's.
	public FileConfiguration getConfig() {
		// Keys missing from the data-folder file get no jar defaults here, unlike Bukkit's
		// getConfig.
		if(config == null) try(InputStream in = file.exists() ? new FileInputStream(file) : getClass().getResourceAsStream("/config.yml")) {
			config = new FileConfiguration(new Yaml().load(in));
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
		return config;
	}

	public void saveDefaultConfig() {
		if(!file.exists()) try(InputStream in = getClass().getResourceAsStream("/config.yml")) {
			file.getParentFile().mkdirs();
			Files.copy(in, file.toPath());
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void onEnable() {}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) { return false; }
}
