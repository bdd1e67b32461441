/** Stand-in for Bukkit's PluginDescriptionFile, read from plugin.yml. */
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
	private final Map<String, Object> map;

	/**
	 * No required field is checked here, unlike Bukkit, which rejects a file missing name, version
	 * or main.
	 */
	public PluginDescriptionFile(InputStream stream) { map = new Yaml().load(stream); }

	public String getName() { return (String) map.get("name"); }

	public String getVersion() { return String.valueOf(map.get("version")); }

	public String getMain() { return (String) map.get("main"); }

	public Map<?, ?> getCommands() { return (Map<?, ?>) map.get("commands"); }
}
