// Stand-in for Bukkit's Block: a place in a world, its type kept by the world.
package org.bukkit.block;

import java.util.Arrays;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

public class Block {
	final World world;
	final int x, y, z;

	public Block(World world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World getWorld() {
		return world;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getZ() {
		return z;
	}

	public Material getType() {
		return world.getType(x, y, z);
	}

	public void setType(Material type) {
		world.setType(x, y, z, type);
		world.signs.remove(x + " " + y + " " + z);
	}

	public Location getLocation() {
		return new Location(world, x, y, z);
	}

	public boolean breakNaturally() {
		setType(Material.AIR);
		return true;
	}

	/** A Sign where sign lines were written, else a plain state. */
	public BlockState getState() {
		String[] lines = world.signs.get(x + " " + y + " " + z);
		return lines == null ? new BlockState() : new Sign(lines);
	}

	public String toString() {
		String[] lines = world.signs.get(x + " " + y + " " + z);
		return "Block " + x + " " + y + " " + z + ": " + getType() + (lines == null ? "" : " " + Arrays.toString(lines));
	}
}
