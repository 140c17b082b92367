// Stand-in.
package org.bukkit.enchantments;

public enum Enchantment {
	DAMAGE_ALL(5);
	private final int maxLevel;
	Enchantment(int maxLevel){ this.maxLevel = maxLevel; }
	public int getMaxLevel(){ return maxLevel; }
	public static Enchantment getByName(String name){ try { return valueOf(name); } catch(Exception e){ return null; } }
}
