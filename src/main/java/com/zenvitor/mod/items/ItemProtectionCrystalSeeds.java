/*
 * Protection crystal seeds, whose getCrop hook returns CRYSTAL_PROTECTION_CROPS for
 * VoidCrystalSeeds.
 */
package com.zenvitor.mod.items;

import com.zenvitor.mod.init.ModBlocks;

import net.minecraft.block.Block;

public class ItemProtectionCrystalSeeds extends VoidCrystalSeeds
{
	public ItemProtectionCrystalSeeds(String name)
	{
		super(name);
	}

	@Override
	protected Block getCrop()
	{
		return ModBlocks.CRYSTAL_PROTECTION_CROPS;
	}
}
