/** Stand-in for Bukkit's JavaPlugin. */
package org.bukkit.plugin.java;

import java.io.*;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.*;
import org.bukkit.plugin.PluginDescriptionFile;

public class JavaPlugin {
	private final Server server = Bukkit.getServer();
	private final File dataFolder = new File(server.pluginFolder, server.description.getName());
	private final File configFile = new File(dataFolder, "config.yml");
	/**
	 * Read when the plugin is built, with none of the defaults from the jar's config.yml that
	 * Bukkit's getConfig adds.
	 */
	private final FileConfiguration config = YamlConfiguration.loadConfiguration(configFile);

	public FileConfiguration getConfig() { return config; }

	public void saveConfig() {
		try {
			config.save(configFile);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public File getDataFolder() { return dataFolder; }

	public PluginDescriptionFile getDescription() { return server.description; }

	public Server getServer() { return server; }

	public void onEnable() {}

	public void onDisable() {}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
}
