/*
 * Seeds that plant the unstable crystal crop through VoidCrystalSeeds' planting logic.
 */
package com.zenvitor.mod.items;

import com.zenvitor.mod.init.ModBlocks;

import net.minecraft.block.Block;

public class UnstableCrystalSeeds extends VoidCrystalSeeds
{
	public UnstableCrystalSeeds(String name)
	{
		super(name);
	}

	@Override
	protected Block getCrop()
	{
		return ModBlocks.CRYSTAL_UNSTABLE_CROPS;
	}
}
