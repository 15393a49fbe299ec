/*
 * Implements a crop block whose age runs from 0 to 4. The age is kept in the block state and used
 * as metadata, and it sets the box height, the light value and the drops. A random update raises
 * the age by one with chance 0.85 when the block at pos.func_177977_b() is
 * BEDROCK_WITH_VOID_CRYSTAL, and 0.5 otherwise. The base check func_176196_c accepts only three
 * blocks underneath. The neighbour-change method drops and clears the crop as soon as that check
 * fails.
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

public class BlockVoidCrystalCrops extends BlockBase {

    /**
     * The upper bound 4 here must match getMaxAge(), because isMaxAge, the growth test and
     * getDrops all compare against that method and not against this property.
     */
    public static final PropertyInteger AGE = PropertyInteger.func_177719_a("age", 0, 4);

    public BlockVoidCrystalCrops(String name, Material material) {
        super(name, material);
        // Starts every placed crop at age 0 through the AGE property, which getAgeProperty()
        // returns.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(this.getAgeProperty(), 0));
        this.func_149675_a(true);
        this.func_149711_c(4.0F);
        // Only a pickaxe of harvest level 2 or higher counts as the right tool for this block.
        this.setHarvestLevel("pickaxe", 2);
        this.func_149672_a(SoundType.field_185851_d);
    }

    @Override
    public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand) {
        super.func_180650_b(worldIn, pos, state, rand);
        if (!worldIn.func_175697_a(pos, 1)) {
            return;
        }
        int i = this.getAge(state);
        // nextFloat() returns a value in [0, 1), so "<= 0.85" succeeds about 85% of the time on
        // BEDROCK_WITH_VOID_CRYSTAL and "<= 0.5" about half the time on any other accepted base.
        float chance = worldIn.func_180495_p(pos.func_177977_b()).func_177230_c() == ModBlocks.BEDROCK_WITH_VOID_CRYSTAL ? 0.85F : 0.5F;
        if (i < this.getMaxAge() && rand.nextFloat() <= chance) {
            worldIn.func_180501_a(pos, this.withAge(i + 1), 2);
        }
    }

    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
    {
        // The box is a centred column 0.375 wide (0.3125 to 0.6875 on x and z). Its height grows
        // by 0.125 per age: age 0 gives 0.125 and age 4 gives 0.625.
        return new AxisAlignedBB(0.3125D, 0.0D, 0.3125D, 0.6875D, 0.125D + 0.125D * this.getAge(state), 0.6875D);
    }

    public int func_149750_m(IBlockState state) {
        // Light grows with age, from 0 at age 0 to 8 at age 4.
        return getAge(state) * 2;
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

    public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos) {
        // When the base is no longer one of the accepted blocks, func_176226_b runs with fortune 0
        // and then the position is cleared.
        if (!this.func_176196_c(worldIn, pos))
        {
            this.func_176226_b(worldIn, pos, state, 0);
            worldIn.func_175698_g(pos);
        }
    }

    public boolean func_176196_c(World worldIn, BlockPos pos) {
        // Accepts exactly three blocks under the crop, compared by identity:
        // Blocks.field_150357_h, BEDROCK_WITH_VOID_CRYSTAL and CRACKED_BEDROCK. Any other block
        // makes the crop invalid there.
        if (worldIn.func_180495_p(pos.func_177977_b()).func_177230_c() == Blocks.field_150357_h) {
            return true;
        }
        if (worldIn.func_180495_p(pos.func_177977_b()).func_177230_c() == ModBlocks.BEDROCK_WITH_VOID_CRYSTAL) {
            return true;
        }
        if (worldIn.func_180495_p(pos.func_177977_b()).func_177230_c() == ModBlocks.CRACKED_BEDROCK) {
            return true;
        }
        return false;
    }

    protected PropertyInteger getAgeProperty() {
        return AGE;
    }

    public int getMaxAge() {
        return 4;
    }

    public boolean isMaxAge(IBlockState state) {
        // Uses >= rather than ==, so any age at or above getMaxAge() counts as mature.
        return state.func_177229_b(this.getAgeProperty()) >= this.getMaxAge();
    }

    public IBlockState withAge(int age) {
        return this.func_176223_P().func_177226_a(this.getAgeProperty(), age);
    }

    protected int getAge(IBlockState state) {
        return state.func_177229_b(this.getAgeProperty());
    }

    public IBlockState func_176203_a(int meta) {
        // Metadata maps directly to age, so meta 0 to 4 round-trips through func_176201_c
        // unchanged.
        return this.withAge(meta);
    }

    public int func_176201_c(IBlockState state) {
        return this.getAge(state);
    }

    protected BlockStateContainer func_180661_e()
    {
        return new BlockStateContainer(this, new IProperty[] {AGE});
    }

    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        // Mature crops give the crystal item and any younger crop gives the seeds, the same split
        // func_185473_a uses below.
        return isMaxAge(state) ? ModItems.CRYSTAL_VOID : ModItems.CRYSTAL_VOID_SEEDS;
    }

    public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state) {
        return isMaxAge(state) ? new ItemStack(ModItems.CRYSTAL_VOID) : new ItemStack(ModItems.CRYSTAL_VOID_SEEDS);
    }

    /**
     * Fortune is ignored, and a new Random is created on each call. A crop below age 4 drops
     * exactly one seed. A mature crop drops 1 to 3 crystals (nextInt(3) + 1) and, on a roll of
     * about 10%, one extra seed, so it can yield two stacks.
     */
    public List<ItemStack> getDrops(IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
        List<ItemStack> drops = Lists.newArrayList();
        Random rand = new Random();
        if (this.getAge(state) < this.getMaxAge()) {
            drops.add(new ItemStack(ModItems.CRYSTAL_VOID_SEEDS));
        } else {
            drops.add(new ItemStack(ModItems.CRYSTAL_VOID, rand.nextInt(3)+1));
            if (rand.nextFloat() <= 0.1) {
                drops.add(new ItemStack(ModItems.CRYSTAL_VOID_SEEDS));
            }
        }
        return drops;
    }
}
