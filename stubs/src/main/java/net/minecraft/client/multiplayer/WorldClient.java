// Stand-in for Minecraft 1.12.2's WorldClient: the client's own view of a server world, which keeps it equal to itself.
package net.minecraft.client.multiplayer;

public class WorldClient extends net.minecraft.world.World {
    public WorldClient(int dimension) { super(dimension, true); }

    // Each client tick: random blocks around the player (within 16, then 32 blocks) get their display tick.
    public void func_73029_E(int x, int y, int z) {
        for (int i = 0; i < 667; i++) {
            displayTick(x, y, z, 16);
            displayTick(x, y, z, 32);
        }
    }

    /**
     * Unlike Minecraft, this never spawns barrier particles when the player holds a barrier block.
     */
    private void displayTick(int x, int y, int z, int r) {
        java.util.Random rand = field_73012_v;
        net.minecraft.util.math.BlockPos p = new net.minecraft.util.math.BlockPos(x + rand.nextInt(r) - rand.nextInt(r), y + rand.nextInt(r) - rand.nextInt(r), z + rand.nextInt(r) - rand.nextInt(r));
        net.minecraft.block.state.IBlockState s = func_180495_p(p);
        s.func_177230_c().func_180655_c(s, this, p, rand);
    }
}
