// Stand-in for Minecraft 1.12.2's Material: what a block is made of (solid, opaque, liquid, replaceable, needs a tool).
package net.minecraft.block.material;

public class Material {
    // Flags: s solid (blocks movement), o opaque, l liquid, r replaceable, t needs the right tool to drop.
    public static final Material field_151579_a = new Material("r"); // AIR
    public static final Material field_151577_b = new Material("so"); // GRASS
    public static final Material field_151578_c = new Material("so"); // GROUND
    public static final Material field_151575_d = new Material("so"); // WOOD
    public static final Material field_151576_e = new Material("sot"); // ROCK
    public static final Material field_151573_f = new Material("sot"); // IRON
    public static final Material field_151574_g = new Material("sot"); // ANVIL
    public static final Material field_151586_h = new Material("lr"); // WATER
    public static final Material field_151587_i = new Material("lr"); // LAVA
    public static final Material field_151584_j = new Material("s"); // LEAVES
    public static final Material field_151585_k = new Material(""); // PLANTS
    public static final Material field_151582_l = new Material("r"); // VINE
    public static final Material field_151569_G = new Material("t"); // WEB
    public static final Material field_151580_n = new Material("so"); // CLOTH
    public static final Material field_151595_p = new Material("so"); // SAND
    public static final Material field_151594_q = new Material(""); // CIRCUITS
    public static final Material field_151592_s = new Material("s"); // GLASS
    public static final Material field_151581_o = new Material("r"); // FIRE

    private final String flags;

    /**
     * Takes flags as letters; Minecraft's Material takes a MapColor and also holds flammability
     * and push reaction.
     */
    public Material(String flags) {
        this.flags = flags;
    }

    public boolean func_76230_c() { return flags.indexOf('s') >= 0; }

    public boolean func_76218_k() { return flags.indexOf('o') >= 0; }

    public boolean func_76224_d() { return flags.indexOf('l') >= 0; }

    public boolean func_76222_j() { return flags.indexOf('r') >= 0; }

    public boolean func_76229_l() { return flags.indexOf('t') < 0; }
}
