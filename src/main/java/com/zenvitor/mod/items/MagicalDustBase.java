/*
 * Magical dust that keeps integer stat levels in a Stats compound inside the stack tag.
 * getStatsName lists the stats a class tracks. Crafting and the default stack give each missing
 * stat level 1. The tooltip lists every stat with its level and adds a rainbow line when
 * InfinityUse is set. getUpgradeME prices the next level of a stat.
 */
package com.zenvitor.mod.items;

import com.google.common.collect.Lists;
import com.zenvitor.mod.Utils.TextUtils;
import com.zenvitor.mod.init.StatsDisplayName;

import java.util.List;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;

public class MagicalDustBase extends ItemBase
{
	protected final int productivity;

	public MagicalDustBase(String name, int productivity)
	{
		super(name);
		this.productivity = productivity;
	}

	// ME cost of the next upgrade of a stat; a Productivity upgrade costs the constructor's value at every level.
	public int getUpgradeME(String id, int level)
	{
		return "Productivity".equals(id) ? this.productivity : 0;
	}

	public List<String> getStatsName(ItemStack stack)
	{
		return Lists.newArrayList("Productivity");
	}

	public int getStatValue(ItemStack stack, String stat)
	{
		// With no tag, or no key for that stat, the result is 0, because a missing integer key in
		// NBT reads as 0.
		if(stack.func_77942_o())
			return stack.func_77978_p().func_74775_l("Stats").func_74762_e(stat);
		return 0;
	}

	public void setStatLevel(ItemStack stack, String stat, int level)
	{
		// The tag must exist, because the next line reads it.
		if(!stack.func_77942_o())
			stack.func_77982_d(new NBTTagCompound());
		NBTTagCompound stats = stack.func_77978_p().func_74775_l("Stats");
		stats.func_74768_a(stat, level);
		// Putting Stats back matters on the first write, when the read above gave a new compound
		// that the tag did not yet contain.
		stack.func_77978_p().func_74782_a("Stats", stats);
	}

	@Override
	public void func_77624_a(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag flagIn)
	{
		for(String id : getStatsName(stack))
			tooltip.add(I18n.func_135052_a(StatsDisplayName.getDisplayName(id)) + ": " + getStatValue(stack, id));
		if(stack.func_77942_o() && stack.func_77978_p().func_74767_n("InfinityUse"))
			tooltip.add(TextUtils.rainbowText(I18n.func_135052_a("item.magical_dust.info.infinity_use"), worldIn));
		super.func_77624_a(stack, worldIn, tooltip, flagIn);
	}

	@Override
	public void func_77622_d(ItemStack stack, World worldIn, EntityPlayer playerIn)
	{
		// Every stat the stack lacks starts at 1; the player may be null (mixer results).
		super.func_77622_d(stack, worldIn, playerIn);
		// Only missing stats are set, so a stack that already has levels keeps them.
		for(String id : getStatsName(stack))
			if(!stack.func_77942_o() || !stack.func_77978_p().func_74775_l("Stats").func_74764_b(id))
				setStatLevel(stack, id, 1);
	}

	@Override
	public ItemStack func_190903_i()
	{
		ItemStack stack = new ItemStack(this);
		// A null world and player go through the same seeding, so the default stack shows
		// Productivity 1.
		func_77622_d(stack, null, null);
		return stack;
	}

	@Override
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items)
	{
		// The creative tab receives the seeded stack, not a bare stack with no stats.
		if(this.func_194125_a(tab))
			items.add(func_190903_i());
	}
}
