/** Stand-in for Bukkit's PluginManager; the stand-in server has no node registry and no events. */
package org.bukkit.plugin;

import org.bukkit.event.Listener;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	public void addPermission(Permission permission) {}

	public void removePermission(Permission permission) {}

	public void registerEvents(Listener listener, JavaPlugin plugin) {}
}
