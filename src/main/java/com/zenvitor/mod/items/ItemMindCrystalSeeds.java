/*
 * Mind crystal seeds, whose getCrop hook returns CRYSTAL_MIND_CROPS for VoidCrystalSeeds.
 */
package com.zenvitor.mod.items;

import com.zenvitor.mod.init.ModBlocks;

import net.minecraft.block.Block;

public class ItemMindCrystalSeeds extends VoidCrystalSeeds
{
	public ItemMindCrystalSeeds(String name)
	{
		super(name);
	}

	@Override
	protected Block getCrop()
	{
		return ModBlocks.CRYSTAL_MIND_CROPS;
	}
}
