// Stand-in.
package org.bukkit;

import java.util.*;

public class Location {
	private List<Object> place;
	private Location(){}
	/**
	 * The world is a name string, unlike Bukkit's World object.
	 */
	public Location(String world, double x, double y, double z){ place = Arrays.asList(world, x, y, z); }
	public boolean equals(Object other){ return other instanceof Location && place.equals(((Location) other).place); }
}
