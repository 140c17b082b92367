// Stand-in.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.event.*;
import org.bukkit.event.player.PlayerEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final File folder;
	private final List<Listener> listeners = new ArrayList<>();
	private JavaPlugin plugin;
	public Server(File folder){ this.folder = folder; Bukkit.server = this; }
	public void enablePlugin() throws Exception {
		Map<String, String> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName(description.get("main")).newInstance();
		plugin.init(new File(folder, "plugins/" + description.get("name")));
		plugin.onEnable();
	}
	public void disablePlugin(){ plugin.onDisable(); listeners.clear(); }
	public Server getPluginManager(){ return this; }
	public void registerEvents(Listener listener, JavaPlugin plugin){ listeners.add(listener); }
	public void callEvent(PlayerEvent event){
		for(Listener listener : listeners) for(Method method : listener.getClass().getMethods()){
			EventHandler handler = method.getAnnotation(EventHandler.class);
			// There is no priority ordering, and handler exceptions are rethrown, unlike Bukkit,
			// which orders handlers by priority and logs their exceptions.
			if(handler != null && method.getParameterTypes()[0] == event.getClass() && !(handler.ignoreCancelled() && event.isCancelled())) try {
				method.invoke(listener, event);
			} catch(Exception e){
				throw new RuntimeException(e);
			}
		}
	}
}
