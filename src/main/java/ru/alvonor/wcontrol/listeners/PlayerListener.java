/*
 * Applies creative-mode limits to players with wcontrol.control. Item checks run in onUse for
 * PlayerItemUseEvent, which this class fires on hotbar switches and InventoryListener fires on
 * clicks; a cancelled event tells the caller to block the action. The other handlers block
 * pickups, drops, commands missing from the whitelist, blocked game modes and item frame use, and
 * switch inventories when the game mode changes.
 */
package ru.alvonor.wcontrol.listeners;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.ItemFrame;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerGameModeChangeEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerItemHeldEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.inventory.ItemStack;

import ru.alvonor.wcontrol.ControlPlugin;
import ru.alvonor.wcontrol.MultiInvs;
import ru.alvonor.wcontrol.events.PlayerItemUseEvent;
import ru.alvonor.wcontrol.utils.Utils;

public class PlayerListener implements Listener {
	
	@EventHandler
	public void onUse(PlayerItemUseEvent e){
		if(!e.getPlayer().hasPermission("wcontrol.control")) return;
		if(e.getItem() == null) return;
		// An item fails if it is banned, carries attribute modifiers or has an enchantment above
		// its cap.
		if(e.getPlayer().getGameMode() == GameMode.CREATIVE && (ControlPlugin.isBanItem(e.getItem()) || ControlPlugin.isItemAttributes(e.getItem()) || ControlPlugin.isInvalidEnchants(e.getItem()))){
			Utils.sendMessage(e.getPlayer(), Utils.getMessage("item-banned"));
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void onPickup(PlayerPickupItemEvent e){
		// Runs before the drops setting and mode checks, so a controlled player with flight
		// allowed never picks up items in any mode.
		if(e.getPlayer().getAllowFlight() && e.getPlayer().hasPermission("wcontrol.control")) e.setCancelled(true);
		if(!Utils.getBoolean("drops")) return;
		if(e.getPlayer().getGameMode() != GameMode.CREATIVE) return;
		if(e.getPlayer().hasPermission("wcontrol.control")) e.setCancelled(true);
	}
	
	@EventHandler
	public void onDrop(PlayerDropItemEvent e){
		if(!Utils.getBoolean("drops")) return;
		if(e.getPlayer().getGameMode() != GameMode.CREATIVE) return;
		if(e.getPlayer().hasPermission("wcontrol.control")){
			Utils.sendMessage(e.getPlayer(), Utils.getMessage("drop-items"));
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void onCommand(PlayerCommandPreprocessEvent e){
		// "/gamemode 1" becomes "gamemode"; only the first word is checked against the whitelist.
		String command = e.getMessage().split(" ")[0].replaceFirst("/", "");
		if(e.getPlayer().getGameMode() != GameMode.CREATIVE) return;
		if(e.getPlayer().hasPermission("wcontrol.control") && !ControlPlugin.isCommandAllowed(command)){
			Utils.sendMessage(e.getPlayer(), Utils.getMessage("commands-blocked"));
			e.setCancelled(true);
		}
	}
	
	@EventHandler(ignoreCancelled=true)
	public void onGamemodeChange(PlayerGameModeChangeEvent e){
		if(e.getPlayer().hasPermission("wcontrol.control")){
			// The inventory is closed even when the change is then cancelled.
			e.getPlayer().closeInventory();
			if(ControlPlugin.isGameModeBlocked(e.getNewGameMode())){
				Utils.sendMessage(e.getPlayer(), Utils.getMessage("gamemode-blocked").replace("%mode%", e.getNewGameMode().name()));
				e.setCancelled(true);
			} else MultiInvs.switchInventory(e.getPlayer(), e.getPlayer().getGameMode(), e.getNewGameMode());
		}
	}
	
	@EventHandler
	public void onHeld(PlayerItemHeldEvent e){
		// This fires for every player; the permission and creative checks happen in onUse.
		ItemStack item = e.getPlayer().getInventory().getItem(e.getNewSlot());
		if(item != null){
			PlayerItemUseEvent event = new PlayerItemUseEvent(item, e.getPlayer());
			Bukkit.getPluginManager().callEvent(event);
			if(event.isCancelled()){
				// A rejected item is replaced with air and the client is resynced so it stops
				// showing the item.
				e.getPlayer().getInventory().setItem(e.getNewSlot(), new ItemStack(Material.AIR));
				e.getPlayer().updateInventory();
			}
		}
	}
	
	@EventHandler
	public void onInteractFrame(PlayerInteractEntityEvent e){
		if(e.getRightClicked() instanceof ItemFrame && e.getPlayer().hasPermission("wcontrol.control") && e.getPlayer().getGameMode() == GameMode.CREATIVE){
			ItemStack item = e.getPlayer().getInventory().getItemInMainHand();
			// Right-clicking a frame with an empty hand is still allowed.
			if(item == null || item.getType() == Material.AIR) return;
			Utils.sendMessage(e.getPlayer(), Utils.getMessage("frame"));
			e.setCancelled(true);
		}
	}
	
}
