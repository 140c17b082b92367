// Stand-in.
package org.bukkit.event.block;

import org.bukkit.entity.Player;
import org.bukkit.block.Block;
import org.bukkit.event.player.PlayerEvent;

/**
 * Extends PlayerEvent here, not Bukkit's BlockEvent.
 */
public class BlockBreakEvent extends PlayerEvent {
	public BlockBreakEvent(Player player, Block block){ super(player, block); }
	public Block getBlock(){ return (Block) value; }
}
