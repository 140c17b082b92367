// Stand-in.
package org.bukkit.craftbukkit.v1_12_R1.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

import net.minecraft.server.v1_12_R1.NBTTagCompound;

public class CraftItemStack extends ItemStack {
	private final NBTTagCompound tag;
	public CraftItemStack(Material type, NBTTagCompound tag){ super(type); this.tag = tag; }
	/**
	 * A plain ItemStack gets no tag here, even an enchanted one, unlike in CraftBukkit.
	 */
	public static net.minecraft.server.v1_12_R1.ItemStack asNMSCopy(ItemStack item){ return new net.minecraft.server.v1_12_R1.ItemStack(item instanceof CraftItemStack ? ((CraftItemStack) item).tag : null); }
}
