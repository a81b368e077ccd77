// Stand-in for Bukkit's Firework: a firework entity and its meta, printed when set.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.meta.FireworkMeta;

public class Firework extends Entity {
	FireworkMeta meta = new FireworkMeta();

	public Firework(Location location) {
		super(EntityType.FIREWORK, location);
	}

	public FireworkMeta getFireworkMeta() {
		return meta;
	}

	public void setFireworkMeta(FireworkMeta meta) {
		this.meta = meta;
		System.out.println("Firework at " + location + ": " + meta);
	}
}
