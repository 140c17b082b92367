/*
 * Drives the plugin through the stub Server with one creative player holding wcontrol.control.
 * Each test fires Bukkit events directly and asserts on cancellation, inventory slots and the
 * messages the player received. Every test starts the plugin in a fresh temporary folder. restart
 * disables the plugin, edits a YAML file through Config and enables it again, which checks that
 * data survives the disable and enable pair.
 */
package ru.alvonor.wcontrol;

import static org.bukkit.GameMode.*;
import static org.bukkit.Material.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import java.nio.file.Files;
import java.util.*;

import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.craftbukkit.v1_12_R1.inventory.CraftItemStack;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.*;
import org.bukkit.event.block.*;
import org.bukkit.event.inventory.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.junit.*;

import ru.alvonor.wcontrol.utils.*;

public class ControlPluginTest {

	private Server server;
	private Player player = new Player("wcontrol.control");

	@Before
	public void enable() throws Exception {
		server = new Server(Files.createTempDirectory("server").toFile());
		server.enablePlugin();
		// This must follow enablePlugin so the plugin's listeners see the switch to creative; the
		// stub Player starts in survival.
		player.setGameMode(CREATIVE);
	}

	/**
	 * Needs the plugin already enabled. Config still finds the data folder while it is disabled,
	 * because the stub JavaPlugin keeps the last instance. The edit is saved after whatever the
	 * plugin does on disable and is read back on enable.
	 */
	private void restart(String name, String path, Object value) throws Exception {
		server.disablePlugin();
		FileConfiguration data = Config.getFile(name);
		data.set(path, value);
		Config.save(data, name);
		server.enablePlugin();
	}

	/**
	 * Handlers change the event in place, so the returned flag reports whether any of them
	 * cancelled it.
	 */
	private boolean call(PlayerEvent event){
		server.callEvent(event);
		return event.isCancelled();
	}

	@Test
	public void enableLogsWrongEnchants() throws Exception {
		List<String> log = new ArrayList<>();
		// The stub logger is named after the data folder, which the stub Server names after
		// plugin.yml's name, so this name must match it. The filter returns the result of add,
		// which is true for an ArrayList, so records still get logged.
		java.util.logging.Logger.getLogger("WControl").setFilter(record -> log.add(record.getMessage()));
		restart("config.yml", "allow-enchants", asList("FOO:1", "DAMAGE_ALL:x"));
		// FOO:1 fails on the enchantment name and DAMAGE_ALL:x fails on its level, in that order,
		// before the enable message.
		assertEquals(asList("Ошибка! Неверное зачарование FOO:1", "Ошибка! Неверное число x", "Плагин успешно включён."), log);
	}

	@Test
	public void gameModesKeepInventoriesAcrossRestart() throws Exception {
		Inventory inventory = player.getInventory();
		inventory.setItem(0, new ItemStack(STONE));
		player.setGameMode(SPECTATOR);
		player.setGameMode(SURVIVAL);
		// Injects TNT into slot 1 of the creative inventory stored for this player, so that
		// switching back to creative restores it.
		restart("inventories.yml", player.getUniqueId()+".CREATIVE.1", new ItemStack(TNT));
		player.setGameMode(CREATIVE);
		inventory.setItem(0, null);
		player.setGameMode(SURVIVAL);
		// A second restart, this time with drops on, checks that the cleared slot 0 was stored and
		// is not refilled.
		restart("config.yml", "drops", true);
		player.setGameMode(CREATIVE);
		PlayerGameModeChangeEvent event = new PlayerGameModeChangeEvent(player, SURVIVAL);
		// The assertions run after this pre-cancelled change, so it must leave slots 0 and 1 as
		// they were. The first message shows the earlier switch to spectator was refused.
		event.setCancelled(true);
		call(event);
		assertEquals(asList(null, TNT, Utils.getMessage("gamemode-blocked").replace("%mode%", "SPECTATOR")), asList(inventory.getItem(0), inventory.getItem(1).getType(), player.messages.get(0)));
	}

	@Test
	public void bannedItemsAreRemovedInCreative(){
		ItemStack enchanted = new ItemStack(STONE);
		enchanted.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 5);
		ItemStack[] items = {new ItemStack(MONSTER_EGG, 1, (short) 51), new ItemStack(BEDROCK), new ItemStack(MONSTER_EGG, 1, (short) 50), new ItemStack(TNT), new CraftItemStack(STONE, new net.minecraft.server.v1_12_R1.NBTTagCompound("AttributeModifiers")), enchanted};
		// Each item goes into its own slot, 0 to 5, followed by a held-slot change to that slot.
		for(int slot = 0; slot < items.length; slot++){
			player.getInventory().setItem(slot, items[slot]);
			server.callEvent(new PlayerItemHeldEvent(player, slot));
		}
		// The click carries the enchanted stone on the cursor. The test expects the click
		// cancelled, slot 0 kept and slot 5 emptied.
		assertTrue(call(new InventoryClickEvent(player, enchanted)) && player.getInventory().getItem(0) != null && player.getInventory().getItem(5) == null);
		// Exactly six item-banned messages are expected across the six held changes and the click.
		assertEquals(Collections.nCopies(6, Utils.getMessage("item-banned")), player.messages);
	}

	@Test
	public void creativeItemsStayWithCreativePlayer(){
		// The flyer is not creative, since the stub constructor fires no mode change, but it can
		// fly.
		Player flyer = new Player("wcontrol.control");
		flyer.allowFlight = true;
		player.getInventory().setItem(0, new ItemStack(STONE));
		// && stops at the first uncancelled event, so later events are then never fired. Pickups
		// send no message to the player, so only three messages follow.
		assertTrue(call(new PlayerPickupItemEvent(flyer)) && call(new PlayerPickupItemEvent(player)) && call(new PlayerDropItemEvent(player)) && call(new InventoryOpenEvent(player, new Inventory(InventoryType.CHEST))) && call(new PlayerInteractEntityEvent(player, new ItemFrame())));
		assertEquals(asList(Utils.getMessage("drop-items"), Utils.getMessage("inventory-blocked"), Utils.getMessage("frame")), player.messages);
	}

	@Test
	public void commandsRunOnlyWhenAllowed(){
		// The stub alias map is static, so this entry stays for later tests in the same JVM.
		Bukkit.getCommandAliases().put("gm", new String[]{"gamemode $1-"});
		// getAliases(gm) gives [gm, gamemode], and this command is expected to pass uncancelled.
		assertFalse(call(new PlayerCommandPreprocessEvent(player, "/gm 0")));
		call(new PlayerCommandPreprocessEvent(player, "/give"));
		assertEquals(asList(Utils.getMessage("commands-blocked")), player.messages);
	}

	@Test
	public void creativeBlocksAreKeptFromSurvival() throws Exception {
		Block block = new Block(STONE, new Location("world", 1, 2, 3));
		call(new BlockPlaceEvent(player, block));
		// The restart between placing and breaking means the placed spot must survive a disable
		// and enable. The stub Location.equals compares the world name and coordinates.
		restart("config.yml", "drops", true);
		player.setGameMode(SURVIVAL);
		assertTrue(call(new BlockBreakEvent(player, block)));
		assertEquals(asList(Utils.getMessage("block-creative")), player.messages);
	}

}
