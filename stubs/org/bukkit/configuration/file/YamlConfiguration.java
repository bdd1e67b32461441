/** Stand-in for Bukkit's YamlConfiguration: a missing file reads as empty. */
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		if (file.exists())
			try (InputStream in = Files.newInputStream(file.toPath())) {
				config.root.putAll(new Yaml().<Map<String, Object>>load(in));
			} catch (IOException e) {
				// Bukkit logs a read failure and returns the config empty, whereas this stub
				// throws.
				throw new UncheckedIOException(e);
			}
		return config;
	}
}
