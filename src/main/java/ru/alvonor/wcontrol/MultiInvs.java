package ru.alvonor.wcontrol;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.GameMode;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

import ru.alvonor.wcontrol.utils.Config;

public class MultiInvs {
    
    /**
     * Maps player UUID to game mode to slot index to item. Empty slots are never stored.
     */
    private static Map<UUID, Map<GameMode, Map<Integer, ItemStack>>> inventories = new HashMap<>();
    
    public static void saveInventories(){
        FileConfiguration data = Config.getFile("inventories.yml");
        
        for(Map.Entry<UUID, Map<GameMode, Map<Integer, ItemStack>>> entry : inventories.entrySet()){
            // Clearing the player's node first drops slots emptied since the last save. Paths look
            // like "<uuid>.CREATIVE.5".
            data.set(entry.getKey().toString(), null);
            for(Map.Entry<GameMode, Map<Integer, ItemStack>> mode : entry.getValue().entrySet()){
                for(Map.Entry<Integer, ItemStack> slot : mode.getValue().entrySet()){
                    data.set(entry.getKey().toString()+"."+mode.getKey().name()+"."+slot.getKey(), slot.getValue());
                }
            }
        }
        
        Config.save(data, "inventories.yml");
    }
    
    public static void loadInventories(){
        FileConfiguration data = Config.getFile("inventories.yml");
        
        // Every top-level key must be a UUID and every second-level key a GameMode name. Otherwise
        // an exception stops the load.
        for(String key : data.getConfigurationSection("").getKeys(false)){
            UUID uuid = UUID.fromString(key);
            Map<GameMode, Map<Integer, ItemStack>> modes = new HashMap<>();
            
            for(String mode : data.getConfigurationSection(key).getKeys(false)){
                HashMap<Integer, ItemStack> items = new HashMap<>();
                for(String strSlot : data.getConfigurationSection(key+"."+mode).getKeys(false)){
                    int slot = Integer.parseInt(strSlot);
                    items.put(slot, (ItemStack)data.get(key+"."+mode+"."+strSlot));
                }
                modes.put(GameMode.valueOf(mode), items);
            }
            
            inventories.put(uuid, modes);
        }
    }
    
    /**
     * Stores the current contents under oldMode, clears the inventory, then restores newMode's
     * saved slots. A mode never saved starts empty.
     */
    public static void switchInventory(Player player, GameMode oldMode, GameMode newMode){
    	HashMap<Integer, ItemStack> items = new HashMap<>();
    	for(int i = 0;i<player.getInventory().getSize();i++){
    		ItemStack item = player.getInventory().getItem(i);
    		if(item != null) items.put(i, item);
    	}
    	
    	Map<GameMode, Map<Integer, ItemStack>> modes = inventories.containsKey(player.getUniqueId()) ? inventories.get(player.getUniqueId()) : new HashMap<>();
    	modes.put(oldMode, items);
    	inventories.put(player.getUniqueId(), modes);
        player.getInventory().clear();

        if(inventories.containsKey(player.getUniqueId()) && inventories.get(player.getUniqueId()).containsKey(newMode)){
            for(Map.Entry<Integer, ItemStack> entry : inventories.get(player.getUniqueId()).get(newMode).entrySet()){
            	player.getInventory().setItem(entry.getKey(), entry.getValue());
            }
        }
    }
    
}
