// Stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerItemHeldEvent extends PlayerEvent {
	/**
	 * No previous slot is kept.
	 */
	public PlayerItemHeldEvent(Player player, int newSlot){ super(player, newSlot); }
	public int getNewSlot(){ return (int) value; }
}
