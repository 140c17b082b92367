// Stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.logging.Logger;

import org.bukkit.*;

public class JavaPlugin {
	private static JavaPlugin instance;
	private File dataFolder;
	public final void init(File dataFolder){ this.dataFolder = dataFolder; instance = this; }
	/**
	 * Casts the one last-initialised plugin, without Bukkit's class lookup.
	 */
	public static <T extends JavaPlugin> T getPlugin(Class<T> type){ return type.cast(instance); }
	public Server getServer(){ return Bukkit.getPluginManager(); }
	public Logger getLogger(){ return Logger.getLogger(dataFolder.getName()); }
	public File getDataFolder(){ return dataFolder; }
	public void onEnable(){}
	public void onDisable(){}
	public void saveDefaultConfig(){
		dataFolder.mkdirs();
		try {
			Files.copy(getClass().getResourceAsStream("/config.yml"), new File(dataFolder, "config.yml").toPath());
		} catch(IOException e){
		}
	}
}
