// Server API stand-in.
package org.bukkit;

public enum ChatColor {
	/**
	 * Only eight of Bukkit's color and format codes.
	 */
	WHITE('f'), YELLOW('e'), BOLD('l'), GREEN('a'), RED('c'), AQUA('b'), GRAY('7'), DARK_RED('4');

	char code;

	ChatColor(char code) { this.code = code; }

	public String toString() { return "§" + code; }

	public static String translateAlternateColorCodes(char alt, String text) {
		return text.replaceAll("(?i)" + alt + "(?=[0-9a-fk-or])", "§");
	}

	public static String stripColor(String text) { return text.replaceAll("(?i)§[0-9a-fk-or]", ""); }
}
