/*
 * Crystal crop block that steps through ages 0 to 4, kept in the AGE property, which is also its
 * metadata. Each call to the tick method can advance it by one stage. The chance of growing is
 * better when the block below is protection crystal ore. The age sets the height of the shape, the
 * value from func_149750_m, and whether breaking or picking gives crystals or seeds. func_176196_c
 * accepts only a particular vanilla block or protection crystal ore underneath, and the
 * neighbor-change handler runs that check again and clears the crop when it fails.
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

public class BlockProtectionCrystalCrops extends BlockBase {

    /**
     * The range is 0 to 4, and getMaxAge must return the same top value for the ripeness checks to
     * line up with the states that exist.
     */
    public static final PropertyInteger AGE = PropertyInteger.func_177719_a("age", 0, 4);


    public BlockProtectionCrystalCrops(String name, Material material) {
        super(name, material);
        // New placements begin at age 0.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(this.getAgeProperty(), Integer.valueOf(0)));
        this.func_149675_a(true);
        this.func_149711_c(4.0F);
        this.setHarvestLevel("pickaxe", 2);
        func_149672_a(SoundType.field_185851_d);

    }

    public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand) {

        super.func_180650_b(worldIn, pos, state, rand);
        // If the world check on pos with range 1 fails, the crop does not grow this tick, although
        // the inherited tick has already run.
        if (!worldIn.func_175697_a(pos, 1)) {
            return;
        }
        int i = this.getAge(state);
        // Over protection crystal ore a roll of nextFloat() up to 0.95 succeeds, otherwise up to
        // 0.7, so a roll of 0.9 grows the crop only on the ore.
        float chance = worldIn.func_180495_p(pos.func_177977_b()).func_177230_c() == ModBlocks.PROTECTION_CRYSTAL_ORE ? 0.95f : 0.7f;

        // A crop already at age 4 is left unchanged, so the age never passes the range AGE
        // declares.
        if (i < this.getMaxAge() && rand.nextFloat() <= chance) {
            // The new state comes from the default state with only the age replaced, and it is
            // written with flag 2.
            worldIn.func_180501_a(pos, this.withAge(i + 1), 2);
        }

    }

    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        // The width stays 0.375 and centered, while the height is 0.125 plus 0.125 per stage, from
        // 0.125 at age 0 to 0.625 at age 4.
        return new AxisAlignedBB(0.3125D, 0.0D, 0.3125D, 0.6875D, 0.125D+0.125D*getAge(state), 0.6875D);
    }

    public int func_149750_m(IBlockState state) {
        // This value doubles the age, giving 0 to 8.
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
        // When the block below no longer qualifies, the inherited call runs with the state and 0,
        // and then the position is cleared.
        if (!this.func_176196_c(worldIn, pos)) {
            this.func_176226_b(worldIn, pos, state, 0);
            worldIn.func_175698_g(pos);
        }
    }

    @Override
    public boolean func_176196_c(World worldIn, BlockPos pos) {
        // Only the block directly below is examined, and it must be this vanilla block or
        // protection crystal ore.
        if (worldIn.func_180495_p(pos.func_177977_b()).func_177230_c() == Blocks.field_150424_aL) return true;
        if (worldIn.func_180495_p(pos.func_177977_b()).func_177230_c() == ModBlocks.PROTECTION_CRYSTAL_ORE) return true;
        return false;
    }


    protected PropertyInteger getAgeProperty() {
        return AGE;
    }

    public int getMaxAge() {
        return 4;
    }

    public boolean isMaxAge(IBlockState state) {
        // Any age at or above getMaxAge counts as ripe.
        return state.func_177229_b(this.getAgeProperty()).intValue() >= this.getMaxAge();
    }

    public IBlockState withAge(int age) {
        return this.func_176223_P().func_177226_a(this.getAgeProperty(), Integer.valueOf(age));
    }

    protected int getAge(IBlockState state) {
        return state.func_177229_b(this.getAgeProperty()).intValue();
    }


    public IBlockState func_176203_a(int meta) {

        // Metadata equals the age, 0 to 4, and func_176201_c returns the same number, so the
        // mapping round-trips.
        return this.withAge(meta);
    }

    public int func_176201_c(IBlockState state) {
        return this.getAge(state);
    }

    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[] {AGE});
    }

    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        // A ripe crop gives protection crystal and earlier stages give seeds, and func_185473_a
        // follows the same rule.
        return this.isMaxAge(state) ? ModItems.CRYSTAL_PROTECTION : ModItems.CRYSTAL_PROTECTION_SEEDS;
    }

    @Override
    public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state) {
        return isMaxAge(state) ? new ItemStack(ModItems.CRYSTAL_PROTECTION) : new ItemStack(ModItems.CRYSTAL_PROTECTION_SEEDS);
    }

    @Override
    public List<ItemStack> getDrops(IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
        List<ItemStack> drops = Lists.newArrayList();
        Random rand = new Random();
        // Breaking the crop before age 4 gives a single seed.
        if (this.getAge(state) < getMaxAge()) {
            drops.add(new ItemStack(ModItems.CRYSTAL_PROTECTION_SEEDS));
        }
        else {
            // nextInt(7) is 0 to 6, so a ripe crop gives 1 to 7 crystals, plus a seed when a
            // second roll is at most 0.25, about one time in four.
            drops.add(new ItemStack(ModItems.CRYSTAL_PROTECTION, rand.nextInt(7) + 1));
            if (rand.nextFloat() <= 0.25)
                drops.add(new ItemStack(ModItems.CRYSTAL_PROTECTION_SEEDS));
        }
        return drops;
    }
}
