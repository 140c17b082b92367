// Stand-in.
package org.bukkit;

import java.util.*;

public class Bukkit {
	static Server server;
	/**
	 * Returns the Server itself, unlike Bukkit, which returns a PluginManager.
	 */
	public static Server getPluginManager(){ return server; }
	private static final Map<String, String[]> commandAliases = new HashMap<>();
	public static Map<String, String[]> getCommandAliases(){ return commandAliases; }
}
