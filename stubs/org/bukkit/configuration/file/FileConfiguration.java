// Server API stand-in.
package org.bukkit.configuration.file;

import java.util.Map;
import java.util.Objects;

/**
 * Concrete and without defaults; Bukkit's is abstract and falls back to defaults.
 */
public class FileConfiguration {
	Object root;

	public FileConfiguration(Object root) { this.root = root; }

	Object get(String path) {
		Object o = root;
		for(String key : path.split("\\.")) o = o instanceof Map ? ((Map<?, ?>) o).get(key) : null;
		return o;
	}

	public String getString(String path) { return Objects.toString(get(path), null); }

	public int getInt(String path) {
		Object o = get(path);
		return o instanceof Number ? ((Number) o).intValue() : 0;
	}

	// Options matter only on save.
	public FileConfiguration options() { return this; }

	public FileConfiguration copyDefaults(boolean copy) { return this; }

	public FileConfiguration copyHeader(boolean copy) { return this; }
}
