// Stand-in.
package net.minecraft.server.v1_12_R1;

import java.util.*;

/**
 * Holds keys only, with no values, unlike the real compound.
 */
public class NBTTagCompound extends HashSet<String> {
	public NBTTagCompound(String... keys){ super(Arrays.asList(keys)); }
	public boolean hasKey(String key){ return contains(key); }
}
