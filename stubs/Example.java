// Example: the host's part.
import java.io.File;

import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;

public class Example {
	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("target/example"));
		server.enablePlugin();
		Player player = new Player("wcontrol.control");
		player.setGameMode(GameMode.CREATIVE);
		player.getInventory().setItem(3, new ItemStack(Material.TNT));
		server.callEvent(new PlayerItemHeldEvent(player, 3));
		System.out.println(player.messages);
		server.disablePlugin();
	}
}
