// Stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.yaml.snakeyaml.*;
import org.yaml.snakeyaml.introspector.BeanAccess;

public class FileConfiguration {
	private Map<String, Object> map = new LinkedHashMap<>();
	private static Yaml yaml(){
		LoaderOptions options = new LoaderOptions();
		options.setTagInspector(tag -> true);
		Yaml yaml = new Yaml(options);
		yaml.setBeanAccess(BeanAccess.FIELD);
		return yaml;
	}
	public static FileConfiguration loadConfiguration(File file){
		FileConfiguration config = new FileConfiguration();
		try(Reader reader = Files.newBufferedReader(file.toPath())){
			config.map = yaml().load(reader);
		} catch(IOException e){
		}
		return config;
	}
	public Object get(String path){
		Object value = map;
		for(String key : path.split("\\.")) value = value instanceof Map ? ((Map<String, Object>) value).get(key) : null;
		return value;
	}
	public void set(String path, Object value){
		int dot = path.lastIndexOf('.');
		Map<String, Object> section = getConfigurationSection(path.substring(0, dot + 1)).map;
		if(value == null) section.remove(path.substring(dot + 1));
		else section.put(path.substring(dot + 1), value);
	}
	public FileConfiguration getConfigurationSection(String path){
		FileConfiguration section = new FileConfiguration();
		section.map = map;
		for(String key : path.split("\\.")) if(!key.isEmpty()) section.map = (Map<String, Object>) section.map.computeIfAbsent(key, k -> new LinkedHashMap<>());
		return section;
	}
	/**
	 * Ignores deep and gives only top-level keys; Bukkit's deep call lists nested paths.
	 */
	public Set<String> getKeys(boolean deep){ return map.keySet(); }
	public boolean getBoolean(String path){ return Boolean.TRUE.equals(get(path)); }
	/**
	 * A missing path gives null here, where Bukkit gives an empty list.
	 */
	public List<String> getStringList(String path){ return (List<String>) get(path); }
	public void save(File file) throws IOException { Files.write(file.toPath(), Arrays.asList(yaml().dump(map))); }
}
