// Stand-in for Bukkit's Entity: a spawned entity's type and location.
package org.bukkit.entity;

import org.bukkit.Location;

public class Entity {
	final EntityType type;
	final Location location;

	public Entity(EntityType type, Location location) {
		this.type = type;
		this.location = location;
	}
}
