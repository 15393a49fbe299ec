/*
 * The rhombus bottle, which uses SquareBottle's filling logic and gives the rhombus water bottle.
 */
package com.zenvitor.mod.items;

import com.zenvitor.mod.init.ModItems;

import net.minecraft.item.Item;

public class RhombusBottle extends SquareBottle
{
	public RhombusBottle(String name)
	{
		super(name);
	}

	@Override
	protected Item getWaterBottle()
	{
		return ModItems.RHOMBUS_WATER_BOTTLE;
	}
}
