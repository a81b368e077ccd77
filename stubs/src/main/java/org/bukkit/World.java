// Stand-in for Bukkit's World: blocks as generated and placed, signs, weather and spawned entities.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Firework;
import org.bukkit.generator.ChunkGenerator;
import org.bukkit.generator.ChunkGenerator.ChunkData;

public class World {
	final String name;
	final Map<Long, ChunkData> chunks = new HashMap<>();
	/** Sign lines by "x y z". */
	public final Map<String, String[]> signs = new HashMap<>();
	public final List<Entity> entities = new ArrayList<>();
	boolean storm;

	/** Generates the 5 x 5 chunks around spawn with the generator, if there is one. */
	public World(String name, ChunkGenerator generator) {
		this.name = name;
		for (int cx = -2; generator != null && cx <= 2; cx++) {
			for (int cz = -2; cz <= 2; cz++) {
				chunks.put(key(cx, cz), generator.generateChunkData(this, new Random(), cx, cz, null));
			}
		}
	}

	static long key(int cx, int cz) {
		return ((long) cx << 32) ^ (cz & 0xffffffffL);
	}

	public String getName() {
		return name;
	}

	public Block getBlockAt(int x, int y, int z) {
		return new Block(this, x, y, z);
	}

	public Material getType(int x, int y, int z) {
		ChunkData c = chunks.get(key(x >> 4, z >> 4));
		return c == null ? Material.AIR : c.getType(x & 15, y, z & 15);
	}

	public void setType(int x, int y, int z, Material type) {
		chunks.computeIfAbsent(key(x >> 4, z >> 4), k -> new ChunkData()).setBlock(x & 15, y, z & 15, type);
	}

	/** On top of the highest block at 0, 0. */
	public Location getSpawnLocation() {
		int y = 256;
		while (y > 0 && getType(0, y - 1, 0) == Material.AIR) {
			y--;
		}
		return new Location(this, 0.5, y, 0.5);
	}

	public Entity spawnEntity(Location location, EntityType type) {
		Entity e = type == EntityType.FIREWORK ? new Firework(location) : new Entity(type, location);
		entities.add(e);
		System.out.println("Spawned " + type + " at " + location);
		return e;
	}

	public boolean hasStorm() {
		return storm;
	}

	public void setStorm(boolean storm) {
		this.storm = storm;
	}

	/** The stand-in has no timed weather: a duration of 0 ends the current weather now. */
	public void setWeatherDuration(int ticks) {
		if (ticks == 0) {
			storm = false;
		}
	}
}
