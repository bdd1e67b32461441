/** Stand-in for a Bukkit server: runs the plugin on command lines from standard input. */
package org.bukkit;

import java.io.File;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	public final File pluginFolder;
	public final PluginDescriptionFile description = new PluginDescriptionFile(Server.class.getResourceAsStream("/plugin.yml"));
	private final PluginManager pluginManager = new PluginManager();

	Server(File pluginFolder) { this.pluginFolder = pluginFolder; }

	public PluginManager getPluginManager() { return pluginManager; }

	public static void main(String[] args) throws Exception {
		Server server = Bukkit.server = new Server(new File(args.length > 0 ? args[0] : "plugins"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(server.description.getMain()).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		World world = new World();
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			String[] words = in.nextLine().trim().split(" +");
			boolean console = words[0].equals("console");
			CommandSender sender = console ? System.out::println : new Player(words[0], new Location(world,
					Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3])),
					Arrays.asList(words[4].split(",")));
			int at = console ? 1 : 5;
			String label = words[at].substring(1);
			// The return value of onCommand is ignored, whereas Bukkit sends the command's usage
			// text when it returns false.
			if (server.description.getCommands().containsKey(label))
				plugin.onCommand(sender, new Command(), label, Arrays.copyOfRange(words, at + 1, words.length));
			else
				sender.sendMessage("Unknown command");
		}
		plugin.onDisable();
	}
}
