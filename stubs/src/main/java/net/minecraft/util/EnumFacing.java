// Stand-in for Minecraft 1.12.2's EnumFacing: only what the mod calls, for running it without the game.
package net.minecraft.util;

public enum EnumFacing implements IStringSerializable {
    DOWN(1, -1, "down", Axis.Y, 0, -1, 0),
    UP(0, -1, "up", Axis.Y, 0, 1, 0),
    NORTH(3, 2, "north", Axis.Z, 0, 0, -1),
    SOUTH(2, 0, "south", Axis.Z, 0, 0, 1),
    WEST(5, 1, "west", Axis.X, -1, 0, 0),
    EAST(4, 3, "east", Axis.X, 1, 0, 0);

    private static final EnumFacing[] HORIZONTALS = {SOUTH, WEST, NORTH, EAST};
    private final int opposite, horizontalIndex, x, y, z;
    private final String name;
    private final Axis axis;

    EnumFacing(int opposite, int horizontalIndex, String name, Axis axis, int x, int y, int z) {
        this.opposite = opposite;
        this.horizontalIndex = horizontalIndex;
        this.name = name;
        this.axis = axis;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int func_176745_a() { return ordinal(); }
    /** South 0, west 1, north 2, east 3 (clockwise seen from above); -1 for up/down. */
    public int func_176736_b() { return horizontalIndex; }
    public EnumFacing func_176734_d() { return values()[opposite]; }
    public Axis func_176740_k() { return axis; }
    public int func_82601_c() { return x; }
    public int func_96559_d() { return y; }
    public int func_82599_e() { return z; }
    public String func_176610_l() { return name; }
    public String toString() { return name; }

    public static EnumFacing func_82600_a(int index) { return values()[Math.abs(index % 6)]; }
    public static EnumFacing func_176731_b(int horizontalIndex) { return HORIZONTALS[Math.abs(horizontalIndex % 4)]; }
    /** The horizontal facing nearest to a yaw angle in degrees (0 = south, 90 = west). */
    public static EnumFacing func_176733_a(double angle) { return func_176731_b((int) Math.floor(angle / 90.0D + 0.5D) & 3); }

    public enum Axis implements IStringSerializable {
        X, Y, Z;

        public String func_176610_l() { return name().toLowerCase(); }
    }
}
