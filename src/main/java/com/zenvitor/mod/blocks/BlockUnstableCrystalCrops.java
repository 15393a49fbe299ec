/*
 * Implements a five-stage crystal crop that only stands on bedrock-type blocks. Random ticks raise
 * the age by one, with a higher chance over bedrock holding a void crystal. Age also sets the
 * hitbox height, the light level, the metadata and what is dropped. When a neighbour changes and
 * the block below is no longer an accepted support, the crop is removed and an explosion is
 * created in its place.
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

public class BlockUnstableCrystalCrops extends BlockBase
{
	/**
	 * Ages run from 0 to 4; getMaxAge must match this upper bound, and the value is stored
	 * directly as metadata.
	 */
	public static final PropertyInteger AGE = PropertyInteger.func_177719_a("age", 0, 4);
	
	public BlockUnstableCrystalCrops(String name, Material material) 
	{
		super(name, material);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a (this.getAgeProperty (), Integer.valueOf(0)));
		// Random ticking is enabled so that the growth handler below runs.
		this.func_149675_a(true);
		this.func_149711_c(8);
		this.setHarvestLevel("pickaxe", 0);
		this.func_149672_a (SoundType.field_185851_d);
	}
	
	@Override
	public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand)
    {
        super.func_180650_b(worldIn, pos, state, rand);

        // Growth is skipped when the blocks within one block of the crop are not loaded.
        if (!worldIn.func_175697_a(pos, 1)) return;
        int i = getAge(state);
        // Grows faster on bedrock holding a void crystal
        float chance = (worldIn.func_180495_p(pos.func_177977_b()).func_177230_c () == ModBlocks.BEDROCK_WITH_VOID_CRYSTAL) ? 0.45F : 0.2F;
        if (i < this.getMaxAge () && rand.nextFloat() <= chance)
        {
            // Flag 2 sends the new age to clients.
            worldIn.func_180501_a(pos, this.withAge(i + 1), 2);
        }
    }

	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) 
	{
		// Centred column 6/16 wide whose height is (1 + age)/8, from 0.125 at age 0 up to 0.625 at
		// age 4.
		return new AxisAlignedBB(5D/16D, 0D, 5D/16D, 11D/16D, 1D/8D + 1D/8D * getAge(state), 11D/16D);
	}
	
	@Override
	public int func_149750_m(IBlockState state) 
	{
		// Light rises by 3 per stage, from 0 at age 0 up to 12 at age 4.
		return this.getAge(state) * 3;
	}
	
	@Override
	public BlockRenderLayer func_180664_k()
	{
		return BlockRenderLayer.CUTOUT;
	}
	
	@Override
	public boolean func_149686_d(IBlockState state) 
	{
		return false;
	}
	
	@Override
	public boolean func_149662_c(IBlockState state)
	{
		return false;
	}

	@Override
	public boolean func_149721_r(IBlockState state) 
	{
		return false;
	}
	
	@Override
	public boolean func_185481_k(IBlockState state) 
	{
		return false;
	}
	
	@Override
	public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face)
    {
        // No face of the crop offers a defined shape to neighbouring blocks.
        return BlockFaceShape.UNDEFINED;
    }
	
	@Override
    public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos)
    {
        // Losing its bedrock support makes the crystal explode
        if (!this.func_176196_c(worldIn, pos))
        {
            worldIn.func_175698_g(pos);
        	// Explosion of strength 2 with no exploder, centred on the block, created after the
        	// crop is set to air.
        	worldIn.func_72876_a (null, pos.func_177958_n () + 0.5D, pos.func_177956_o () + 0.5D, pos.func_177952_p () + 0.5D, 2F, true);
        }
    }

    @Override
    public boolean func_176196_c(World worldIn, BlockPos pos)
    {
    	// Accepted supports are vanilla bedrock, bedrock with a void crystal and cracked bedrock;
    	// any other block below fails placement and makes the neighbour handler destroy the crop.
    	if(worldIn.func_180495_p(pos.func_177977_b()).func_177230_c () == Blocks.field_150357_h) return true;
    	if(worldIn.func_180495_p(pos.func_177977_b()).func_177230_c () == ModBlocks.BEDROCK_WITH_VOID_CRYSTAL) return true;
    	if(worldIn.func_180495_p(pos.func_177977_b()).func_177230_c () == ModBlocks.CRACKED_BEDROCK) return true;
    	return false;
    }
    
    protected PropertyInteger getAgeProperty()
    {
        return AGE;
    }

    public int getMaxAge()
    {
        return 4;
    }

    protected int getAge(IBlockState state)
    {
        return state.func_177229_b(this.getAgeProperty()).intValue();
    }

    public boolean isMaxAge(IBlockState state)
    {
        return state.func_177229_b(this.getAgeProperty()).intValue() >= this.getMaxAge();
    }

    public IBlockState withAge(int age)
    {
        // Builds from the default state; the property accepts only ages 0 to 4, and a value
        // outside that range throws.
        return this.func_176223_P().func_177226_a(this.getAgeProperty(), Integer.valueOf(age));
    }

    @Override
    public IBlockState func_176203_a(int meta)
    {
        return this.withAge(meta);
    }

    @Override
    public int func_176201_c(IBlockState state)
    {
        return this.getAge(state);
    }

    @Override
    protected BlockStateContainer func_180661_e()
    {
        return new BlockStateContainer(this, new IProperty[] {AGE});
    }
    
    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune)
    {
       // A fully grown crop yields an unstable crystal and a younger one yields seeds; the picked
       // item follows the same rule.
       return this.isMaxAge (state) ? ModItems.UNSTABLE_CRYSTAL : ModItems.CRYSTAL_UNSTABLE_SEEDS;
    }
    
    @Override
    public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state)
    {
       return this.isMaxAge (state) ? new ItemStack(ModItems.UNSTABLE_CRYSTAL) : new ItemStack(ModItems.CRYSTAL_UNSTABLE_SEEDS);
    }
    
    @Override
    public List<ItemStack> getDrops(IBlockAccess world, BlockPos pos, IBlockState state, int fortune)
    {
        List<ItemStack> drops = Lists.<ItemStack>newArrayList();
        Random rand = new Random();
        // Each break gives exactly one item regardless of fortune: seeds below age 4 and the
        // crystal at age 4.
        if(this.getAge (state) < this.getMaxAge ()) drops.add(new ItemStack(ModItems.CRYSTAL_UNSTABLE_SEEDS));
        else drops.add(new ItemStack(ModItems.UNSTABLE_CRYSTAL));
        return drops;
    }
}
