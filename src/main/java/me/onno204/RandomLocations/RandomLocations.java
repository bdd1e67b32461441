/*
 * Hands each player one preset location, once. /r reads the index under locations.last and looks
 * up locations.location<index>. It records the player in Stats.yml, advances the index and
 * teleports the player. /setlocation stores the caller's block position under a named key, and
 * /resetconfig clears the config and seeds location1 at the caller's position. The config (conf)
 * and stats objects are shared by every command, and stats only exists once onEnable has loaded
 * it.
 */
package me.onno204.RandomLocations;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class RandomLocations extends JavaPlugin implements Listener {
	File statsFile;
	FileConfiguration stats;
	
	/**
	 * Save failures are logged as severe rather than thrown, so the callers carry on.
	 */
	public void saveStats(){
		try {stats.save(statsFile);} catch (Exception e){logger.severe("Could not save Stats.yml: "+e);}
	}
	
	/**
	 * The plugin config, read and written under the 'locations' path by /r, /setlocation and
	 * /resetconfig.
	 */
	FileConfiguration conf = getConfig();
	public String title = ChatColor.DARK_RED+ "["+ChatColor.DARK_BLUE+"RandomLocations"+ChatColor.DARK_RED+"] "+ChatColor.GOLD;
	public final Logger logger = Logger.getLogger("Minecraft");
	
	public void onEnable(){
		// Stats.yml sits in the plugin data folder. If the file does not exist yet,
		// loadConfiguration gives an empty configuration, so no users are recorded.
		statsFile = new File(getDataFolder(), "Stats.yml");
		stats = YamlConfiguration.loadConfiguration(statsFile);
		PluginDescriptionFile pdfFile = getDescription();
		this.logger.info(pdfFile.getName() + " Version " + pdfFile.getVersion() + " Has Been Enabled!" + ", Created By exampledev!");
		PluginManager pm = getServer().getPluginManager();
		pm.addPermission(new Premissions().setlocation);
		pm.addPermission(new Premissions().reset);
		pm.addPermission(new Premissions().use);
		Bukkit.getPluginManager().registerEvents(this, this);
	}
 
	public void onDisable(){
		PluginDescriptionFile pdfFile = getDescription();
		this.logger.info(pdfFile.getName() + " Has Been Disabled!");
		getServer().getPluginManager().removePermission(new Premissions().setlocation);
		getServer().getPluginManager().removePermission(new Premissions().reset);
		getServer().getPluginManager().removePermission(new Premissions().use);
        }
	
 
	@SuppressWarnings("unused")
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
		String locations = "locations";
		String users = "users";
		// Every command needs a player's name or position, so console senders are turned away.
		if (!(sender instanceof Player)){
			sender.sendMessage(title+"Be A Player");
			return false;
		}
		Player player = (Player) sender;
		// Any name with an entry under users.<name> is refused, so each player can claim at most
		// one location until that entry is removed from Stats.yml.
		if (label.equalsIgnoreCase("r") && (player.hasPermission(new Premissions().use))){
       		String userPath = "."+player.getName();
       		if (stats.getString(users+userPath) != null){
       			player.sendMessage(title+ChatColor.DARK_RED+"Error, you already have this done!"+ChatColor.RED+"      Ask the owner to delete you out of the 'stats.yml' file");
       			return false;
       		}
       		// index of the next location to hand out
       		int g = conf.getInt(locations+".last");
       		// The key is built from the index: last=3 gives locations.location3. getInt returns 0
       		// when last is absent, so a fresh config looks for location0.
       		String total = ".location"+g;
       		// Locations are handed out in consecutive numbers, so the first missing number stops
       		// /r for everyone.
       		if (conf.getString(locations+total) == null){
       			player.sendMessage(title+ChatColor.DARK_RED+"Error, no location left!");
       			return false;
       		}
       		// The player is marked as served before the index moves on.
       		stats.set(users+userPath, player.getName());
       		saveStats();
       		int next = g+1;
       		int x = conf.getInt(locations+total+".x");
       		int y = conf.getInt(locations+total+".y");
       		int z = conf.getInt(locations+total+".z");
       		// Advancing the index gives each location to a single player: after location3 is
       		// handed out, last becomes 4.
       		conf.set(locations+".last", next);
       		saveConfig();
       		saveStats();
       		// The coordinates are whole blocks, applied in the player's current world.
       		player.teleport(new Location(player.getWorld(), x, y, z));
       		player.sendMessage(title+"ok");
       		return true;
       	}
       	// Both files are saved first, then every top-level config key is removed.
       	if (label.equalsIgnoreCase("resetconfig") && (player.hasPermission(new Premissions().reset))){
       		saveConfig();
       		saveStats();
       		for (final String key : getConfig().getKeys(false))
       		{
       			getConfig().set(key, null);
       		}
       		saveConfig();
       		// The caller is recorded as served, so /r will refuse them later.
       		String userPath = "."+player.getName();
       		stats.set(users+userPath, player.getName());
       		// With last=1 and location1 set to the caller's block, the next /r sends a player to
       		// this spot.
       		conf.set(locations+".last", 1);
       		conf.set(locations+".location1"+".x", player.getLocation().getBlockX());
       		conf.set(locations+".location1"+".y", player.getLocation().getBlockY());
       		conf.set(locations+".location1"+".z", player.getLocation().getBlockZ());
       		saveConfig();
       		saveStats();
       		player.sendMessage(title+"Reseted The Config!");
       		return true;
       		}
       	// Exactly one argument names the key: /setlocation location2 writes locations.location2.x,
       	// .y and .z. Only names of the form locationN are reachable through /r.
       	if (label.equalsIgnoreCase("setlocation") && (player.hasPermission(new Premissions().setlocation))){
       		if (sender instanceof Player){
       			if(args.length == 0 || args.length > 1){
       				player.sendMessage(title + "Pleas use " + ChatColor.AQUA+"/setlocation <location1/location2/etc.>") ;
 					return false;
       			}
       			else
       				if(args.length == 1){
       					int x = player.getLocation().getBlockX();
       					int y = player.getLocation().getBlockY();
       					int z = player.getLocation().getBlockZ();	
       					String path = "."+args[0];
       					conf.set(locations+path+".x", x);
       					conf.set(locations+path+".y", y);
       					conf.set(locations+path+".z", z);
       					player.sendMessage(title + "done");
       					saveConfig();
       					return true;
       					}
       			player.sendMessage(title + "Pleas use " + ChatColor.AQUA+"/setlocation <location1/location2/etc.>") ;
 				}
       		else
		    sender.sendMessage(title+"Be A Player");
       		}
       	else
       		player.sendMessage(title+ChatColor.DARK_RED+"No Premissions!");	
       		// Reached when no branch above returned, such as a label whose permission check
       		// failed. Returning false makes Bukkit show the command's usage.
       		return false;
		}
	}
