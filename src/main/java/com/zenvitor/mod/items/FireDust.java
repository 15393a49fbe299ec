/*
 * Magical dust with a fixed fuel value of 12800 that adds its own per-level values for Efficiency
 * and Power on top of the base class and reports three stat names.
 */
package com.zenvitor.mod.items;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class FireDust extends MagicalDustBase
{
    public FireDust(String name, int productivity) {
		super(name, productivity);
	}
	public int getItemBurnTime(ItemStack itemStack){
        return 12800;
    }

	@Override
	public int getUpgradeME(String id, int level) {		
		// Each level adds a fixed step: level 3 Efficiency gives 168 and level 3 Power gives 255;
		// other ids fall through to the base class.
		if(id == "Efficiency") return level*56;
		else if(id == "Power") return level*85;
		return super.getUpgradeME(id, level);
	}
	@Override
	public List<String> getStatsName(ItemStack stack) {
		return Lists.newArrayList("Productivity", "Efficiency", "Power");
	}
	@Override
	public void func_77624_a(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag flagIn)
	{
		super.func_77624_a(stack, worldIn, tooltip, flagIn);
	}
}
