// Stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerEvent;
import org.bukkit.inventory.Inventory;

public class InventoryOpenEvent extends PlayerEvent {
	public InventoryOpenEvent(Player player, Inventory inventory){ super(player, inventory); }
	public Inventory getInventory(){ return (Inventory) value; }
}
