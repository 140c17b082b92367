// Stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.*;
import org.bukkit.event.player.PlayerEvent;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends PlayerEvent {
	/**
	 * Carries only the cursor, with no slot.
	 */
	public InventoryClickEvent(Player player, ItemStack cursor){ super(player, cursor); }
	public HumanEntity getWhoClicked(){ return getPlayer(); }
	public ItemStack getCursor(){ return (ItemStack) value; }
}
