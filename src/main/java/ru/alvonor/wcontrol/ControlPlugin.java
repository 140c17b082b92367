/*
 * Bukkit plugin entry point that, on enable, loads the config, saved inventories per game mode,
 * tracked block locations and enchantment caps, then registers the three listeners; on disable it
 * saves inventories and locations. Its static checks read config lists to decide whether an item,
 * enchantment level, game mode, inventory type or command is restricted, and the listeners call
 * them. The maxEnchants map is shared static state that loadEnchants fills and isInvalidEnchants
 * reads.
 */
package ru.alvonor.wcontrol;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.GameMode;
import org.bukkit.craftbukkit.v1_12_R1.inventory.CraftItemStack;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

import ru.alvonor.wcontrol.listeners.BlockListener;
import ru.alvonor.wcontrol.listeners.InventoryListener;
import ru.alvonor.wcontrol.listeners.PlayerListener;
import ru.alvonor.wcontrol.utils.Utils;

public class ControlPlugin extends JavaPlugin {
	
	/**
	 * Per-enchantment level caps from "allow-enchants"; it is static so the static checks can
	 * reach it, and loading the same enchantment twice keeps the later level.
	 */
	private static Map<Enchantment, Integer> maxEnchants = new HashMap<Enchantment, Integer>();
	
	public void onEnable() {
		// Config goes first because every later loader and check reads its lists, and all state
		// loads before listeners are registered so no handler sees it empty.
		Utils.reloadConfig();
		MultiInvs.loadInventories();
		Locations.loadLocations();
		loadEnchants();
		
		getServer().getPluginManager().registerEvents(new InventoryListener(), this);
		getServer().getPluginManager().registerEvents(new PlayerListener(), this);
		getServer().getPluginManager().registerEvents(new BlockListener(), this);
		
		getLogger().info("Плагин успешно включён.");
	}
	
	public void onDisable() {
		MultiInvs.saveInventories();
		Locations.saveLocations();
	}
	
	/**
	 * Entries are "id" or "id:data": "35:14" matches id 35 with durability 14, and "35" only
	 * matches durability 0. A non-numeric entry throws on parsing and falls back to a
	 * case-insensitive material name match, which ignores durability.
	 */
	public static boolean isBanItem(ItemStack item){
		return Utils.getStringList("items").stream().anyMatch(line -> {
			try {
				int id = Integer.parseInt(line.split(":")[0]);
				int data = 0;
				if(line.split(":").length > 1) data = Integer.parseInt(line.split(":")[1]);
				return item.getTypeId() == id && item.getDurability() == data;
			} catch(Exception e){
				return item.getType().name().equalsIgnoreCase(line);
			}
		});
	}
	
	/**
	 * True when the item's NMS NBT tag carries an AttributeModifiers key; any exception during the
	 * copy counts as no attributes.
	 */
	public static boolean isItemAttributes(ItemStack item){
		try {
			net.minecraft.server.v1_12_R1.ItemStack stack = CraftItemStack.asNMSCopy(item);
			return stack.hasTag() && stack.getTag().hasKey("AttributeModifiers");
		} catch(Exception e){
			return false;
		}
	}
	
	/**
	 * Entries are "name:level". Unknown names are logged and skipped, and a missing or non-numeric
	 * level is logged with an empty value when there is no colon.
	 */
	public void loadEnchants(){
		Utils.getStringList("allow-enchants").forEach(enchant -> {
			Enchantment enchantment = Enchantment.getByName(enchant.split(":")[0].toUpperCase());
			if(enchantment == null){
				getLogger().info("Ошибка! Неверное зачарование "+enchant.toUpperCase());
				return;
			}
			try {
				int maxLevel = Integer.parseInt(enchant.split(":")[1]);
				maxEnchants.put(enchantment, maxLevel);
			} catch(Exception e){
				getLogger().info("Ошибка! Неверное число "+(enchant.split(":").length > 1 ? enchant.split(":")[1] : ""));
			}
		});
	}
	
	/**
	 * A configured cap overrides the enchantment's own maximum: cap 5 with level 6 is invalid, and
	 * with no entry, level 6 against a vanilla maximum of 5 is also invalid.
	 */
	public static boolean isInvalidEnchants(ItemStack item){
		if(item.getEnchantments() == null) return false;
		return item.getEnchantments().entrySet().stream().anyMatch(entry -> {
			if(maxEnchants.containsKey(entry.getKey())) return maxEnchants.get(entry.getKey()) < entry.getValue();
			return entry.getKey().getMaxLevel() < entry.getValue();
		});
	}
	
	public static boolean isGameModeBlocked(GameMode mode){
		return Utils.getStringList("gamemode-blocked").stream().anyMatch(blockedMode -> blockedMode.equalsIgnoreCase(mode.name()));
	}
	
	public static boolean isInventoryAllowed(InventoryType type){
		return Utils.getStringList("allow-open-inventory").stream().anyMatch(allowedType -> allowedType.equalsIgnoreCase(type.name()));
	}
	
	public static boolean isCommandAllowed(String command){
		List<String> aliases = Utils.getAliases(command);
		// Allowed if any configured entry exactly matches, case-sensitive, the command or one of
		// its aliases.
		return Utils.getStringList("allowed-commands").stream().anyMatch(allowed -> aliases.contains(allowed));
	}
	
}
