/** Stand-in for Bukkit's ChatColor. */
package org.bukkit;

public enum ChatColor {
	/**
	 * Bukkit defines many more colours and format codes.
	 */
	DARK_BLUE('1'), DARK_RED('4'), GOLD('6'), AQUA('b'), RED('c');

	private final char code;

	ChatColor(char code) { this.code = code; }

	@Override
	public String toString() { return "\u00a7" + code; }
}
