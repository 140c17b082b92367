// Stand-in.
package org.bukkit.inventory;

import java.util.*;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;

public class ItemStack {
	private Material type;
	private short durability;
	private Map<Enchantment, Integer> enchantments = new HashMap<>();
	private ItemStack(){}
	public ItemStack(Material type){ this.type = type; }
	/**
	 * The amount is ignored here.
	 */
	public ItemStack(Material type, int amount, short durability){ this(type); this.durability = durability; }
	public Material getType(){ return type; }
	public int getTypeId(){ return type.getId(); }
	public short getDurability(){ return durability; }
	/**
	 * Returns the live map, unlike Bukkit's immutable copy.
	 */
	public Map<Enchantment, Integer> getEnchantments(){ return enchantments; }
	public void addUnsafeEnchantment(Enchantment enchantment, int level){ enchantments.put(enchantment, level); }
}
