/*
 * Keeps one shared list of locations and stores it under the locations key of locations.yml
 * through Config. getLocations returns the live list, which saveLocations writes out, and
 * loadLocations replaces it, so references taken earlier go stale.
 */
package ru.alvonor.wcontrol;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;

import ru.alvonor.wcontrol.utils.Config;

public class Locations {
	
	private static List<Location> locations = new ArrayList<>();
	
	public static List<Location> getLocations(){
		return locations;
	}
	
	public static void loadLocations(){
		Object list = Config.getFile("locations.yml").get("locations");
		// A missing key gives an empty list, and any other stored value is cast unchecked.
		locations = list == null ? new ArrayList<>() : (List<Location>) list;
	}
	
	public static void saveLocations(){
		FileConfiguration data = Config.getFile("locations.yml");
		data.set("locations", locations);
		Config.save(data, "locations.yml");
	}
	
}
