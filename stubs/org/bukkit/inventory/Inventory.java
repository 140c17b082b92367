// Stand-in.
package org.bukkit.inventory;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.event.inventory.InventoryType;

public class Inventory {
	private final InventoryType type;
	private final ItemStack[] items = new ItemStack[36];
	public Inventory(InventoryType type){ this.type = type; }
	public InventoryType getType(){ return type; }
	public int getSize(){ return items.length; }
	public ItemStack getItem(int slot){ return items[slot]; }
	public void setItem(int slot, ItemStack item){ items[slot] = item == null || item.getType() == Material.AIR ? null : item; }
	/**
	 * Always slot 0 here, not the held slot as in Bukkit.
	 */
	public ItemStack getItemInMainHand(){ return items[0]; }
	public void clear(){ Arrays.fill(items, null); }
}
