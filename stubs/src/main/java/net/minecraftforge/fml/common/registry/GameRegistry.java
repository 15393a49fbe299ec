// Stand-in for Forge's GameRegistry: tile entity ids and world generators.
package net.minecraftforge.fml.common.registry;

import java.util.*;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.IWorldGenerator;

public class GameRegistry {
    // Host: the ids registered through here, in order.
    public static final List<String> TILE_ENTITY_IDS = new ArrayList<>();
    private static final List<IWorldGenerator> generators = new ArrayList<>();
    private static final Map<IWorldGenerator, Integer> weights = new HashMap<>();

    public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, String key) {
        TileEntity.func_190560_a(key, tileEntityClass);
        TILE_ENTITY_IDS.add(key);
    }

    // Lower weights run first.
    public static void registerWorldGenerator(IWorldGenerator generator, int weight) {
        generators.add(generator);
        weights.put(generator, weight);
        generators.sort(Comparator.comparingInt(weights::get));
    }

    // Host: runs every generator on a new chunk, each with its own Random seeded from seed and the chunk.
    public static void generateWorld(int chunkX, int chunkZ, World world, long seed) {
        long chunkSeed = seed ^ (chunkX * 341873128712L + chunkZ * 132897987541L);
        // Passes null for the chunk generator and provider, unlike Forge, which passes the
        // world's.
        for (IWorldGenerator g : generators) g.generate(new Random(chunkSeed), chunkX, chunkZ, world, null, null);
    }
}
