/*
 * Square bottle variant whose getWaterBottle hook returns the long water bottle item.
 */
package com.zenvitor.mod.items;

import com.zenvitor.mod.init.ModItems;

import net.minecraft.item.Item;

public class LongBottle extends SquareBottle
{
	public LongBottle(String name)
	{
		super(name);
	}

	@Override
	protected Item getWaterBottle()
	{
		return ModItems.LONG_WATER_BOTTLE;
	}
}
