/*
 * The triangle bottle, which uses SquareBottle's filling logic and gives the triangle water
 * bottle.
 */
package com.zenvitor.mod.items;

import com.zenvitor.mod.init.ModItems;

import net.minecraft.item.Item;

public class TriangleBottle extends SquareBottle
{
	public TriangleBottle(String name)
	{
		super(name);
	}

	@Override
	protected Item getWaterBottle()
	{
		return ModItems.TRIANGLE_WATER_BOTTLE;
	}
}
