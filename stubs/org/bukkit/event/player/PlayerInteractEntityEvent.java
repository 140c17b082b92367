// Stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerInteractEntityEvent extends PlayerEvent {
	public PlayerInteractEntityEvent(Player player, Object rightClicked){ super(player, rightClicked); }
	/**
	 * Returns any object here, whereas Bukkit returns an Entity.
	 */
	public Object getRightClicked(){ return (Object) value; }
}
