// Stand-in.
package org.bukkit.entity;

public interface HumanEntity {
	void sendMessage(String message);
}
