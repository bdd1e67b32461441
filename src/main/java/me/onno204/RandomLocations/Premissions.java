/*
 * Declares the three permission nodes that the plugin registers when it is enabled, checks for
 * each command and removes when it is disabled.
 */
package me.onno204.RandomLocations;

import org.bukkit.permissions.Permission;

public class Premissions{
	public Permission setlocation = new Permission("rlocation.setlocation");
	public Permission reset = new Permission("rlocation.reset");
	public Permission use = new Permission("rlocation.use");
}
