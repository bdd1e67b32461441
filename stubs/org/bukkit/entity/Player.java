/** Stand-in for Bukkit's Player. */
package org.bukkit.entity;

import java.util.Collection;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.permissions.Permission;

public class Player implements CommandSender {
	private final String name;
	private Location location;
	private final Collection<String> nodes;

	public Player(String name, Location location, Collection<String> nodes) {
		this.name = name;
		this.location = location;
		this.nodes = nodes;
	}

	public String getName() { return name; }

	public World getWorld() { return location.getWorld(); }

	public Location getLocation() { return location; }

	/**
	 * Only an exactly listed node counts, whereas Bukkit also applies the permission's default,
	 * such as op-only or true.
	 */
	public boolean hasPermission(Permission permission) { return nodes.contains(permission.getName()); }

	public void teleport(Location location) {
		this.location = location;
		System.out.println(name + " is at " + location.getBlockX() + " " + location.getBlockY() + " " + location.getBlockZ());
	}

	public void sendMessage(String message) { System.out.println(name + ": " + message); }
}
