/*
 * Crystal crop block that grows through five stages, ages 0 to 4, held in the AGE property, which
 * also serves directly as its metadata. Each call to the tick method can raise the age by one. The
 * chance of growing is higher when the block below is power crystal ore. The age sets the shape's
 * height, the value from func_149750_m, and which items are dropped or picked. func_176196_c lets
 * the crop stand only on a particular vanilla block or on power crystal ore, and the
 * neighbor-change handler uses the same check to clear the crop once that support is gone.
 */
package com.zenvitor.mod.blocks;

import com.google.common.collect.Lists;
import com.zenvitor.mod.init.ModBlocks;
import com.zenvitor.mod.init.ModItems;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockPowerCrystalCrops extends BlockBase {

    /**
     * Ages run 0 to 4 inclusive, and getMaxAge returns the same upper bound so that isMaxAge and
     * getDrops treat the last stage as ripe.
     */
    public static final PropertyInteger AGE = PropertyInteger.func_177719_a("age", 0, 4);


    public BlockPowerCrystalCrops(String name, Material material) {
        super(name, material);
        // Every new placement starts at age 0.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(this.getAgeProperty(), Integer.valueOf(0)));
        this.func_149675_a(true);
        this.func_149711_c(4.0F);
        this.setHarvestLevel("pickaxe", 2);
        func_149672_a(SoundType.field_185851_d);

    }

    public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand) {

        super.func_180650_b(worldIn, pos, state, rand);
        // Growth is skipped unless the world check on pos with range 1 passes, but the inherited
        // tick above has already run either way.
        if (!worldIn.func_175697_a(pos, 1)) {
            return;
        }
        int i = this.getAge(state);
        // Over power crystal ore a roll of nextFloat() up to 0.95 succeeds, elsewhere up to 0.7,
        // so a roll of 0.8 grows the crop only on the ore.
        float chance = worldIn.func_180495_p(pos.func_177977_b()).func_177230_c() == ModBlocks.POWER_CRYSTAL_ORE ? 0.95f : 0.7f;

        // At age 4 nothing changes, which keeps the age within the range AGE allows.
        if (i < this.getMaxAge() && rand.nextFloat() <= chance) {
            // The next stage is built from the default state, so AGE is the only property it sets,
            // and it is written with flag 2.
            worldIn.func_180501_a(pos, this.withAge(i + 1), 2);
        }

    }

    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        // The box is a centered column 0.375 wide whose height is 0.125 plus 0.125 per stage, so
        // age 0 gives 0.125 and age 4 gives 0.625.
        return new AxisAlignedBB(0.3125D, 0.0D, 0.3125D, 0.6875D, 0.125D+0.125D*getAge(state), 0.6875D);
    }

    public int func_149750_m(IBlockState state) {
        // This value scales with age, from 0 on a fresh crop to 8 at full growth.
        return this.getAge(state) * 2;
    }

    public BlockRenderLayer func_180664_k() {

        return BlockRenderLayer.CUTOUT;
    }

    public boolean func_149686_d(IBlockState state) {
        return false;
    }

    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    public boolean func_149721_r(IBlockState state) {
        return false;
    }

    public boolean func_185481_k(IBlockState state) {
        return false;
    }

    public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face) {
        return BlockFaceShape.UNDEFINED;
    }

    @Override
    public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos) {
        // This runs only once the block below stops qualifying, and the inherited call gets the
        // state and 0 before the position is cleared.
        if (!this.func_176196_c(worldIn, pos)) {
            this.func_176226_b(worldIn, pos, state, 0);
            worldIn.func_175698_g(pos);
        }
    }

    @Override
    public boolean func_176196_c(World worldIn, BlockPos pos) {
        // Support depends on the block directly below alone, either this vanilla block or power
        // crystal ore.
        if (worldIn.func_180495_p(pos.func_177977_b()).func_177230_c() == Blocks.field_150348_b) return true;
        if (worldIn.func_180495_p(pos.func_177977_b()).func_177230_c() == ModBlocks.POWER_CRYSTAL_ORE) return true;
        return false;
    }


    protected PropertyInteger getAgeProperty() {
        return AGE;
    }

    public int getMaxAge() {
        return 4;
    }

    public boolean isMaxAge(IBlockState state) {
        // The check uses >= rather than ==, so any age at or above getMaxAge counts as ripe.
        return state.func_177229_b(this.getAgeProperty()).intValue() >= this.getMaxAge();
    }

    public IBlockState withAge(int age) {
        return this.func_176223_P().func_177226_a(this.getAgeProperty(), Integer.valueOf(age));
    }

    protected int getAge(IBlockState state) {
        return state.func_177229_b(this.getAgeProperty()).intValue();
    }


    public IBlockState func_176203_a(int meta) {

        // Metadata is the age itself, so values 0 to 4 map one to one onto states, and
        // func_176201_c maps them back.
        return this.withAge(meta);
    }

    public int func_176201_c(IBlockState state) {
        return this.getAge(state);
    }

    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[] {AGE});
    }

    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        // A ripe crop gives the crystal item and any younger stage gives seeds, and func_185473_a
        // mirrors this with a one-item stack.
        return isMaxAge(state) ? ModItems.CRYSTAL_POWER : ModItems.CRYSTAL_POWER_SEEDS;
    }

    @Override
    public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state) {
        return isMaxAge(state) ? new ItemStack(ModItems.CRYSTAL_POWER) : new ItemStack(ModItems.CRYSTAL_POWER_SEEDS);
    }

    @Override
    public List<ItemStack> getDrops(IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
        List<ItemStack> drops = Lists.newArrayList();
        // This is a new Random made on each call, separate from the world's random source.
        Random rand = new Random();
        if (this.getAge(state) < getMaxAge()) {
            // An unripe crop returns exactly one seed.
            drops.add(new ItemStack(ModItems.CRYSTAL_POWER_SEEDS));
        }
        else {
            // nextInt(7) gives 0 to 6, so a ripe crop yields one stack of 1 to 7 crystals, plus a
            // seed when a second roll is at most 0.3, about 30% of the time.
            drops.add(new ItemStack(ModItems.CRYSTAL_POWER, rand.nextInt(7) + 1));
            if (rand.nextFloat() <= 0.3)
                drops.add(new ItemStack(ModItems.CRYSTAL_POWER_SEEDS));
        }
        return drops;
    }
}
