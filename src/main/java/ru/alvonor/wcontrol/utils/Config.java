/*
 * Loads and saves named YAML files in the plugin's data folder, which it finds through the running
 * ControlPlugin instance. getFile rereads the disk on every call, so changes must go through save,
 * which prints any failure instead of throwing it.
 */
package ru.alvonor.wcontrol.utils;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

import ru.alvonor.wcontrol.ControlPlugin;

public class Config {
	
	public static FileConfiguration getFile(String name){
		return YamlConfiguration.loadConfiguration(getPath(name));
	}
	
	public static void save(FileConfiguration config, String name){
		try {
			config.save(getPath(name));
		} catch(Exception e){
			e.printStackTrace();
		}
	}
	
	private static File getPath(String name){
		return new File(ControlPlugin.getPlugin(ControlPlugin.class).getDataFolder(), name);
	}
	
}
