/*
 * Power crystal seeds, whose getCrop hook returns CRYSTAL_POWER_CROPS for VoidCrystalSeeds.
 */
package com.zenvitor.mod.items;

import com.zenvitor.mod.init.ModBlocks;

import net.minecraft.block.Block;

public class ItemPowerCrystalSeeds extends VoidCrystalSeeds
{
	public ItemPowerCrystalSeeds(String name)
	{
		super(name);
	}

	@Override
	protected Block getCrop()
	{
		return ModBlocks.CRYSTAL_POWER_CROPS;
	}
}
