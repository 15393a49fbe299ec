// Stand-in for Minecraft 1.12.2's WorldGenMinable: an ore vein that replaces matching host blocks.
package net.minecraft.world.gen.feature;

import com.google.common.base.Predicate;
import java.util.Random;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class WorldGenMinable {
    private final IBlockState ore;
    private final int count;
    private final Predicate<IBlockState> host;

    public WorldGenMinable(IBlockState ore, int count, Predicate<IBlockState> host) {
        this.ore = ore;
        this.count = count;
        this.host = host;
    }

    // A random walk of count steps from pos; each host block stepped on becomes ore.
    public boolean func_180709_b(World world, Random rand, BlockPos pos) {
        boolean placed = false;
        for (int i = 0; i < count; i++) {
            if (host.apply(world.func_180495_p(pos))) placed |= world.func_180501_a(pos, ore, 2);
            pos = pos.func_177982_a(rand.nextInt(3) - 1, rand.nextInt(3) - 1, rand.nextInt(3) - 1);
        }
        return placed;
    }
}
