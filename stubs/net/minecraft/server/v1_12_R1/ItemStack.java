// Stand-in.
package net.minecraft.server.v1_12_R1;

public class ItemStack {
	private final NBTTagCompound tag;
	public ItemStack(NBTTagCompound tag){ this.tag = tag; }
	public boolean hasTag(){ return tag != null; }
	public NBTTagCompound getTag(){ return tag; }
}
