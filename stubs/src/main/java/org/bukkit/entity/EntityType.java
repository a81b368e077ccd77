// Stand-in for Bukkit's EntityType, the types the plug-ins spawn.
package org.bukkit.entity;

public enum EntityType {
	CREEPER, FIREWORK
}
