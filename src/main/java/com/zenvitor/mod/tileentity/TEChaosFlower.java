/*
 * Counts the ticks a chaos flower spends under open sky by day and by night, saving both counters,
 * and once either reaches 6000 replaces the block with the sunny or night variant.
 */
package com.zenvitor.mod.tileentity;

import com.zenvitor.mod.blocks.BlockChaosFlower;
import com.zenvitor.mod.init.ModBlocks;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;

public class TEChaosFlower extends TileEntity implements ITickable {

	public int sun;
	public int night;

	@Override
	public void func_145839_a(NBTTagCompound compound)
	{
	    sun = compound.func_74762_e("SunEnergy");
	    night = compound.func_74762_e("NightEnergy");
	    super.func_145839_a(compound);
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound)
	{
		compound.func_74768_a("SunEnergy", sun);
		compound.func_74768_a("NightEnergy", night);
	    return super.func_189515_b(compound);
	}

	@Override
	public void func_73660_a() {
		IBlockState state = field_145850_b.func_180495_p(field_174879_c);
		// Counting happens only while the block is exactly the default chaos flower state.
		if (state == ModBlocks.CHAOS_FLOWER.func_176223_P())
		{
			// Ticks with the sky blocked count towards neither total.
			if (field_145850_b.func_175678_i(field_174879_c))
			{
				if (field_145850_b.func_72935_r())
				{
					++sun;
				}
				else
				{
					++night;
				}
			}
			// Sun is checked first, so if both counters have reached 6000 the sunny variant wins.
			if (sun >= 6000)
			{
				field_145850_b.func_175656_a(field_174879_c, ModBlocks.CHAOS_FLOWER.func_176223_P().func_177226_a(BlockChaosFlower.TYPE, BlockChaosFlower.Type.SUNNY));
			}
			else if (night >= 6000)
			{
				field_145850_b.func_175656_a(field_174879_c, ModBlocks.CHAOS_FLOWER.func_176223_P().func_177226_a(BlockChaosFlower.TYPE, BlockChaosFlower.Type.NIGHT));
			}
		}
	}
}
