// Stand-in for Minecraft 1.12.2's WorldProvider: which dimension a world is.
package net.minecraft.world;

public class WorldProvider {
    private final int dimension;

    public WorldProvider(int dimension) {
        this.dimension = dimension;
    }

    public int getDimension() { return dimension; }

    public boolean func_76569_d() { return dimension == 0; }

    public DimensionType func_186058_p() { return DimensionType.func_186069_a(dimension); }
}
