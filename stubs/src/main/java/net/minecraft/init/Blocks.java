// Stand-in for Minecraft 1.12.2's Blocks: the vanilla blocks the mod and its tests use (Bootstrap registers them).
package net.minecraft.init;

import java.util.Random;
import java.util.function.Supplier;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityMobSpawner;
import net.minecraft.tileentity.TileEntitySkull;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.world.World;

public class Blocks {
    private static final Material ROCK = Material.field_151576_e;
    private static final SoundType STONE = SoundType.field_185851_d;

    public static final Block field_150350_a = reg("air", new V(Material.field_151579_a, false, 0, null), 0, null, null, 0);
    public static final Block field_150348_b = reg("stone", new V(ROCK, true, 1, null), 1.5F, STONE, "pickaxe", 0);
    public static final Block field_150349_c = reg("grass", new V(Material.field_151577_b, true, 1, null), 0.6F, SoundType.field_185850_c, "shovel", 0);
    public static final Block field_150346_d = reg("dirt", new V(Material.field_151578_c, true, 1, null), 0.5F, SoundType.field_185849_b, "shovel", 0);
    public static final Block field_150354_m = reg("sand", new V(Material.field_151595_p, true, 1, null), 0.5F, SoundType.field_185855_h, "shovel", 0);
    public static final Block field_150359_w = reg("glass", new V(Material.field_151592_s, false, 0, null), 0.3F, SoundType.field_185853_f, null, 0);
    public static final Block field_150357_h = reg("bedrock", new V(ROCK, true, 1, null), -1.0F, STONE, null, 0);
    public static final Block field_150358_i = reg("flowing_water", new V(Material.field_151586_h, false, 0, null), 100.0F, null, null, 0);
    public static final Block field_150355_j = reg("water", new V(Material.field_151586_h, false, 0, null), 100.0F, null, null, 0);
    public static final Block field_150356_k = reg("flowing_lava", new V(Material.field_151587_i, false, 0, null), 100.0F, null, null, 0);
    public static final Block field_150353_l = reg("lava", new V(Material.field_151587_i, false, 0, null), 100.0F, null, null, 0);
    public static final Block field_150352_o = reg("gold_ore", new V(ROCK, true, 1, null), 3.0F, STONE, "pickaxe", 2);
    public static final Block field_150366_p = reg("iron_ore", new V(ROCK, true, 1, null), 3.0F, STONE, "pickaxe", 1);
    public static final Block field_150365_q = reg("coal_ore", new V(ROCK, true, 1, null), 3.0F, STONE, "pickaxe", 0);
    public static final Block field_150362_t = reg("leaves", new V(Material.field_151584_j, false, 0, null), 0.2F, SoundType.field_185850_c, null, 0);
    public static final Block field_150361_u = reg("leaves2", new V(Material.field_151584_j, false, 0, null), 0.2F, SoundType.field_185850_c, null, 0);
    /**
     * The game's lapis ore drops four to eight lapis, not the single drop counted here.
     */
    public static final Block field_150369_x = reg("lapis_ore", new V(ROCK, true, 1, null), 3.0F, STONE, "pickaxe", 1);
    /**
     * The game's web drops one string when broken, where the count here is zero.
     */
    public static final Block field_150321_G = reg("web", new V(Material.field_151569_G, false, 0, null), 4.0F, STONE, null, 0);
    public static final Block field_150325_L = reg("wool", new V(Material.field_151580_n, true, 1, null), 0.8F, SoundType.field_185854_g, null, 0);
    public static final Block field_150478_aa = reg("torch", new V(Material.field_151594_q, false, 1, null), 0.0F, SoundType.field_185848_a, null, 0);
    public static final Block field_150480_ab = reg("fire", new V(Material.field_151581_o, false, 0, null), 0.0F, SoundType.field_185854_g, null, 0);
    public static final Block field_150474_ac = reg("mob_spawner", new V(ROCK, false, 0, TileEntityMobSpawner::new), 5.0F, SoundType.field_185852_e, "pickaxe", 0);
    /**
     * No tile entity here, while the game's chest and trapped chest each keep their items in one.
     */
    public static final Block field_150486_ae = reg("chest", new V(Material.field_151575_d, false, 1, null), 2.5F, SoundType.field_185848_a, "axe", 0);
    public static final Block field_150482_ag = reg("diamond_ore", new V(ROCK, true, 1, null), 3.0F, STONE, "pickaxe", 2);
    public static final Block field_150458_ak = reg("farmland", new V(Material.field_151578_c, false, 1, null), 0.6F, SoundType.field_185849_b, "shovel", 0);
    /**
     * The game's redstone ore drops four or five redstone, not one.
     */
    public static final Block field_150450_ax = reg("redstone_ore", new V(ROCK, true, 1, null), 3.0F, STONE, "pickaxe", 2);
    public static final Block field_150429_aA = reg("redstone_torch", new V(Material.field_151594_q, false, 1, null), 0.0F, SoundType.field_185848_a, null, 0);
    public static final Block field_150424_aL = reg("netherrack", new V(ROCK, true, 1, null), 0.4F, STONE, "pickaxe", 0);
    public static final Block field_150377_bs = reg("end_stone", new V(ROCK, true, 1, null), 3.0F, STONE, "pickaxe", 0);
    public static final Block field_150412_bA = reg("emerald_ore", new V(ROCK, true, 1, null), 3.0F, STONE, "pickaxe", 2);
    public static final Block field_150465_bP = reg("skull", new V(Material.field_151594_q, false, 0, TileEntitySkull::new), 1.0F, STONE, null, 0);
    public static final Block field_150447_bR = reg("trapped_chest", new V(Material.field_151575_d, false, 1, null), 2.5F, SoundType.field_185848_a, "axe", 0);
    public static final Block field_150467_bQ = reg("anvil", new V(Material.field_151574_g, false, 1, null), 5.0F, SoundType.field_185858_k, "pickaxe", 0);
    public static final Block field_150449_bY = reg("quartz_ore", new V(ROCK, true, 1, null), 3.0F, STONE, "pickaxe", 0);
    public static final Block field_150402_ci = reg("coal_block", new V(ROCK, true, 1, null), 5.0F, STONE, "pickaxe", 0);

    private static Block reg(String name, Block block, float hardness, SoundType sound, String tool, int level) {
        block.setRegistryName("minecraft:" + name);
        block.func_149663_c(name).func_149711_c(hardness);
        if (sound != null) block.func_149672_a(sound);
        if (tool != null) block.setHarvestLevel(tool, level);
        return block;
    }

    // A plain vanilla block: a full opaque cube or not, how many of itself it drops, and its tile entity if any.
    private static class V extends Block {
        private final boolean cube;
        private final int drops;
        private final Supplier<TileEntity> tile;

        V(Material material, boolean cube, int drops, Supplier<TileEntity> tile) {
            super(material);
            this.cube = cube;
            this.drops = drops;
            this.tile = tile;
        }

        public boolean func_149662_c(IBlockState state) { return cube; }
        public boolean func_149686_d(IBlockState state) { return cube; }
        public int func_149745_a(Random rand) { return drops; }
        public boolean func_149716_u() { return tile != null; }
        public TileEntity createTileEntity(World world, IBlockState state) { return tile == null ? null : tile.get(); }

        /**
         * Everything but air renders as MODEL here, whereas in the game water and lava use LIQUID
         * and chests ENTITYBLOCK_ANIMATED.
         */
        public EnumBlockRenderType func_149645_b(IBlockState state) {
            return this == field_150350_a ? EnumBlockRenderType.INVISIBLE : EnumBlockRenderType.MODEL;
        }
    }
}
