// Stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.GameMode;

public class PlayerGameModeChangeEvent extends PlayerEvent {
	public PlayerGameModeChangeEvent(Player player, GameMode newGameMode){ super(player, newGameMode); }
	public GameMode getNewGameMode(){ return (GameMode) value; }
}
