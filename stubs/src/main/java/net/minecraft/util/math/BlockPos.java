// Stand-in for Minecraft 1.12.2's BlockPos: only what the mod calls, for running it without the game.
package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;
import net.minecraft.util.Rotation;

public class BlockPos implements Comparable<BlockPos> {
    public static final BlockPos field_177992_a = new BlockPos(0, 0, 0);
    protected int x, y, z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public BlockPos(double x, double y, double z) {
        this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public int func_177958_n() { return x; }
    public int func_177956_o() { return y; }
    public int func_177952_p() { return z; }

    /**
     * A zero offset returns this object, so on a MutableBlockPos it hands back the mutable itself,
     * whereas Minecraft's mutable position returns an immutable copy.
     */
    public BlockPos func_177982_a(int dx, int dy, int dz) {
        return dx == 0 && dy == 0 && dz == 0 ? this : new BlockPos(func_177958_n() + dx, func_177956_o() + dy, func_177952_p() + dz);
    }

    public BlockPos func_177967_a(EnumFacing f, int n) { return func_177982_a(f.func_82601_c() * n, f.func_96559_d() * n, f.func_82599_e() * n); }
    public BlockPos func_177972_a(EnumFacing f) { return func_177967_a(f, 1); }
    public BlockPos func_177984_a() { return func_177972_a(EnumFacing.UP); }
    public BlockPos func_177977_b() { return func_177972_a(EnumFacing.DOWN); }
    public BlockPos func_177978_c() { return func_177972_a(EnumFacing.NORTH); }
    public BlockPos func_177968_d() { return func_177972_a(EnumFacing.SOUTH); }
    public BlockPos func_177976_e() { return func_177972_a(EnumFacing.WEST); }
    public BlockPos func_177974_f() { return func_177972_a(EnumFacing.EAST); }

    /** Turns the position about the origin's vertical axis, clockwise seen from above. */
    public BlockPos func_190942_a(Rotation rot) {
        int px = func_177958_n(), py = func_177956_o(), pz = func_177952_p();
        switch (rot) {
            case CLOCKWISE_90: return new BlockPos(-pz, py, px);
            case CLOCKWISE_180: return new BlockPos(-px, py, -pz);
            case COUNTERCLOCKWISE_90: return new BlockPos(pz, py, -px);
            default: return func_185334_h();
        }
    }

    public double func_177954_c(double px, double py, double pz) {
        double dx = func_177958_n() - px, dy = func_177956_o() - py, dz = func_177952_p() - pz;
        return dx * dx + dy * dy + dz * dz;
    }

    public BlockPos func_185334_h() { return this; }

    public boolean equals(Object o) {
        if (!(o instanceof BlockPos)) return false;
        BlockPos p = (BlockPos) o;
        return p.func_177958_n() == func_177958_n() && p.func_177956_o() == func_177956_o() && p.func_177952_p() == func_177952_p();
    }

    public int hashCode() { return (func_177956_o() + func_177952_p() * 31) * 31 + func_177958_n(); }

    public int compareTo(BlockPos o) {
        if (func_177956_o() != o.func_177956_o()) return func_177956_o() - o.func_177956_o();
        if (func_177952_p() != o.func_177952_p()) return func_177952_p() - o.func_177952_p();
        return func_177958_n() - o.func_177958_n();
    }

    public String toString() { return "BlockPos{x=" + func_177958_n() + ", y=" + func_177956_o() + ", z=" + func_177952_p() + "}"; }

    public static class MutableBlockPos extends BlockPos {
        public MutableBlockPos() { super(0, 0, 0); }
        public MutableBlockPos(int x, int y, int z) { super(x, y, z); }

        public MutableBlockPos func_181079_c(int x, int y, int z) {
            this.x = x;
            this.y = y;
            this.z = z;
            return this;
        }

        public BlockPos func_185334_h() { return new BlockPos(x, y, z); }
    }
}
