// Stand-in for Minecraft 1.12.2's SoundType: the sound set a block plays (the stand-in plays none).
package net.minecraft.block;

public class SoundType {
    public static final SoundType field_185848_a = new SoundType("wood"); // WOOD
    public static final SoundType field_185849_b = new SoundType("gravel"); // GROUND
    public static final SoundType field_185850_c = new SoundType("grass"); // PLANT
    public static final SoundType field_185851_d = new SoundType("stone"); // STONE
    public static final SoundType field_185852_e = new SoundType("metal"); // METAL
    public static final SoundType field_185853_f = new SoundType("glass"); // GLASS
    public static final SoundType field_185854_g = new SoundType("cloth"); // CLOTH
    public static final SoundType field_185855_h = new SoundType("sand"); // SAND
    public static final SoundType field_185858_k = new SoundType("anvil"); // ANVIL

    private final String name;

    /**
     * Holds only a name; Minecraft's SoundType also holds volume, pitch and its sounds.
     */
    private SoundType(String name) {
        this.name = name;
    }

    public String toString() { return "SoundType{" + name + "}"; }
}
