// Stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Every event here is cancellable, unlike Bukkit's PlayerEvent.
 */
public class PlayerEvent {
	private final Player player;
	protected final Object value;
	private boolean cancelled;
	public PlayerEvent(Player player){ this(player, null); }
	public PlayerEvent(Player player, Object value){ this.player = player; this.value = value; }
	public Player getPlayer(){ return player; }
	public boolean isCancelled(){ return cancelled; }
	public void setCancelled(boolean cancelled){ this.cancelled = cancelled; }
}
