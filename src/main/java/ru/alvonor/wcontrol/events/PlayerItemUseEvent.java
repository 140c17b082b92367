/*
 * A cancellable player event that carries the item stack a player used: listeners read getItem and
 * may set the cancelled flag, which whoever fires the event can read afterwards. One static
 * HandlerList backs both getHandlers and getHandlerList, because Bukkit registers handlers through
 * the static method and dispatches through the instance one.
 */
package ru.alvonor.wcontrol.events;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.HandlerList;
import org.bukkit.event.player.PlayerEvent;
import org.bukkit.inventory.ItemStack;

public class PlayerItemUseEvent extends PlayerEvent implements Cancellable {
	
	private static final HandlerList handlers = new HandlerList();
	private final ItemStack item;
	private boolean cancelled;
	
	public PlayerItemUseEvent(ItemStack item, Player player){
		super(player);
		this.item = item;
	}
	
	public ItemStack getItem(){
		return item;
	}
	
	public boolean isCancelled(){
		return cancelled;
	}
	
	public void setCancelled(boolean cancelled){
		this.cancelled = cancelled;
	}
	
	public HandlerList getHandlers(){
		return handlers;
	}
	
	public static HandlerList getHandlerList(){
		return handlers;
	}
	
}
