package Sybevia.com.LegendCentral;

import java.util.Random;

import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.generator.ChunkGenerator;

/**
 * End-style terrain: every chunk is a flat floor of end stone up to y 63, and nothing else.
 */
public class EndGeneration extends ChunkGenerator {

	@Override
	public ChunkData generateChunkData(World world, Random random, int x, int z, BiomeGrid biome) {
		ChunkData chunk = createChunkData(world);
		chunk.setRegion(0, 0, 0, 16, 64, 16, Material.ENDER_STONE);
		return chunk;
	}
}
