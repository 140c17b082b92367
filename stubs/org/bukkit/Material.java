// Stand-in.
package org.bukkit;

public enum Material {
	/**
	 * Only five of Bukkit's materials exist here.
	 */
	AIR(0), STONE(1), BEDROCK(7), TNT(46), MONSTER_EGG(383);
	private final int id;
	Material(int id){ this.id = id; }
	public int getId(){ return id; }
}
