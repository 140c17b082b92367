/*
 * Caches config.yml in a static field, after first copying the bundled default, and answers flag,
 * list and message lookups from that cache. reloadConfig must run before any getter, because they
 * all read the cached field.
 */
package ru.alvonor.wcontrol.utils;

import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.HumanEntity;

import ru.alvonor.wcontrol.ControlPlugin;

public class Utils {
	
	private static FileConfiguration config;
	
	public static void reloadConfig(){
		ControlPlugin.getPlugin(ControlPlugin.class).saveDefaultConfig();
		config = Config.getFile("config.yml");
	}
	
	public static boolean getBoolean(String key){
		return config.getBoolean(key);
	}
	
	public static List<String> getStringList(String key){
		return config.getStringList(key);
	}
	
	public static String getMessage(String key){
		// Keys are relative to the messages section, so frame reads messages.frame, and a missing
		// key gives null.
		return (String) config.get("messages."+key);
	}
	
	public static void sendMessage(HumanEntity to, String message){
		to.sendMessage(message);
	}
	
	public static List<String> getAliases(String command){
		String[] commands = Bukkit.getCommandAliases().getOrDefault(command, new String[]{command});
		// Example: with gm aliased to gamemode $1-, getAliases(gm) gives [gm, gamemode]. With no
		// alias the command maps to itself, so x gives [x, x].
		return Arrays.asList(command, commands[0].split(" ")[0]);
	}
	
}
