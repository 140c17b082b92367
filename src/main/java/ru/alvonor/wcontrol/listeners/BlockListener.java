/*
 * Records blocks that controlled players place in creative in the shared Locations set, and lets a
 * tracked block be broken only in creative or with wcontrol.admin, after which it stops being
 * tracked.
 */
package ru.alvonor.wcontrol.listeners;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;

import ru.alvonor.wcontrol.Locations;
import ru.alvonor.wcontrol.utils.Utils;

public class BlockListener implements Listener {
	
	@EventHandler(ignoreCancelled=true)
	public void onPlace(BlockPlaceEvent e){
		if(!Utils.getBoolean("block-creative")) return;
		if(e.getPlayer().hasPermission("wcontrol.control")){
			if(e.getPlayer().getGameMode() == GameMode.CREATIVE) Locations.getLocations().add(e.getBlock().getLocation());
		}
	}
	
	@EventHandler(ignoreCancelled=true)
	public void onBreak(BlockBreakEvent e){
		// Bedrock is cancelled before the config check, so it applies even when block-creative is
		// off.
		if(e.getBlock().getType() == Material.BEDROCK) e.setCancelled(true);
		if(!Utils.getBoolean("block-creative")) return;
		if(Locations.getLocations().contains(e.getBlock().getLocation())){
			if(e.getPlayer().getGameMode() != GameMode.CREATIVE && !e.getPlayer().hasPermission("wcontrol.admin")){
				Utils.sendMessage(e.getPlayer(), Utils.getMessage("block-creative"));
				e.setCancelled(true);
			} else Locations.getLocations().remove(e.getBlock().getLocation());
		}
	}
	
}
