// Stand-in.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.*;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerGameModeChangeEvent;
import org.bukkit.inventory.Inventory;

public class Player implements HumanEntity {
	private final UUID uniqueId = UUID.randomUUID();
	private final Inventory inventory = new Inventory(InventoryType.PLAYER);
	private final List<String> permissions;
	public final List<String> messages = new ArrayList<>();
	private GameMode gameMode = GameMode.SURVIVAL;
	public boolean allowFlight;
	public Player(String... permissions){ this.permissions = Arrays.asList(permissions); }
	public UUID getUniqueId(){ return uniqueId; }
	public Inventory getInventory(){ return inventory; }
	public boolean hasPermission(String permission){ return permissions.contains(permission); }
	public void sendMessage(String message){ messages.add(message); }
	public GameMode getGameMode(){ return gameMode; }
	public boolean getAllowFlight(){ return allowFlight; }
	/**
	 * closeInventory and updateInventory do nothing here.
	 */
	public void closeInventory(){}
	public void updateInventory(){}
	/**
	 * Fires the event even when the mode is unchanged, unlike CraftBukkit, which returns first.
	 */
	public void setGameMode(GameMode mode){
		PlayerGameModeChangeEvent event = new PlayerGameModeChangeEvent(this, mode);
		Bukkit.getPluginManager().callEvent(event);
		if(!event.isCancelled()) gameMode = mode;
	}
}
