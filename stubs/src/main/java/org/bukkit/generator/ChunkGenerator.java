// Stand-in for Bukkit's ChunkGenerator: a generator fills the ChunkData of each chunk the world builds.
package org.bukkit.generator;

import java.util.Random;
import org.bukkit.Material;
import org.bukkit.World;

public abstract class ChunkGenerator {
	public interface BiomeGrid {
	}

	public ChunkData generateChunkData(World world, Random random, int x, int z, BiomeGrid biome) {
		return createChunkData(world);
	}

	protected final ChunkData createChunkData(World world) {
		return new ChunkData();
	}

	/** The blocks of one 16 x 256 x 16 chunk; unset blocks are air. */
	public static class ChunkData {
		final Material[] blocks = new Material[16 * 256 * 16];

		public void setBlock(int x, int y, int z, Material type) {
			blocks[(y * 16 + z) * 16 + x] = type;
		}

		public void setRegion(int xMin, int yMin, int zMin, int xMax, int yMax, int zMax, Material type) {
			for (int x = xMin; x < xMax; x++) {
				for (int y = yMin; y < yMax; y++) {
					for (int z = zMin; z < zMax; z++) {
						setBlock(x, y, z, type);
					}
				}
			}
		}

		public Material getType(int x, int y, int z) {
			Material m = y < 0 || y > 255 ? null : blocks[(y * 16 + z) * 16 + x];
			return m == null ? Material.AIR : m;
		}
	}
}
