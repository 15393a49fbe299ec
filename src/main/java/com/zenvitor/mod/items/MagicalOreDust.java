/*
 * Ore dust tracks Efficiency next to Productivity, and its Efficiency upgrade cost grows with the
 * level.
 */
package com.zenvitor.mod.items;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.item.ItemStack;

public class MagicalOreDust extends MagicalDustBase
{
	// Multiplier of the Efficiency upgrade cost.
	protected final float efficiencyCost;

	public MagicalOreDust(String name, float efficiencyCost, int productivity)
	{
		super(name, productivity);
		this.efficiencyCost = efficiencyCost;
	}

	@Override
	public int getUpgradeME(String id, int level)
	{
		// The cost is 150 per level, scaled and truncated: level 3 with efficiencyCost 1.5 gives
		// 675, and level 1 with 0.5 gives 75.
		if("Efficiency".equals(id)) return (int)(150 * level * this.efficiencyCost);
		return super.getUpgradeME(id, level);
	}

	@Override
	public List<String> getStatsName(ItemStack stack)
	{
		return Lists.newArrayList("Productivity", "Efficiency");
	}
}
