// Stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerEvent extends Event {
	private final Player player;
	protected final Object value;
	public PlayerEvent(Player player){ this(player, null); }
	public PlayerEvent(Player player, Object value){ this.player = player; this.value = value; }
	public Player getPlayer(){ return player; }
}
