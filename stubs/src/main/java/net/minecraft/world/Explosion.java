// Stand-in for Minecraft 1.12.2's Explosion: breaks (and drops) the blocks in its sphere that are weak enough.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;

public class Explosion {
    private final World world;
    private final double x, y, z;
    private final float size;
    private final boolean damagesTerrain;
    private final List<BlockPos> affected = new ArrayList<>();

    public Explosion(World world, Entity exploder, double x, double y, double z, float size, boolean flaming, boolean damagesTerrain) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
        this.size = size;
        this.damagesTerrain = damagesTerrain;
    }

    // A block breaks when the strength left at its distance beats its hardness (bedrock never does).
    public void func_77278_a() {
        // Unlike Minecraft, which casts random rays, weighs explosion resistance, hurts entities
        // and may set fire, this tests each block of the cube by hardness and distance only.
        int r = (int) Math.ceil(size);
        BlockPos c = new BlockPos(x, y, z);
        for (int i = -r; i <= r; i++)
            for (int j = -r; j <= r; j++)
                for (int k = -r; k <= r; k++) {
                    BlockPos p = c.func_177982_a(i, j, k);
                    if (world.func_175623_d(p)) continue;
                    double d = Math.sqrt(p.func_177954_c(x - 0.5, y - 0.5, z - 0.5));
                    float h = world.func_180495_p(p).func_185887_b(world, p);
                    if (d <= size && h >= 0 && size - d > (h + 0.3) * 0.3) affected.add(p);
                }
    }

    public void func_77279_a(boolean spawnParticles) {
        if (!damagesTerrain) return;
        for (BlockPos p : affected) {
            IBlockState s = world.func_180495_p(p);
            s.func_177230_c().func_180653_a(world, p, s, 1.0F / size, 0);
            world.func_175698_g(p);
        }
    }

    public List<BlockPos> func_180343_e() { return affected; }
}
