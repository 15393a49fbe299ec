/*
 * Base for single-stack potions whose uses are counted in the stack's NBT. UseCount holds the uses
 * spent, MaxUse holds the limit and falls back to minUse, and a true InfinityUse stops counting.
 * addUseCount raises the count and, once it reaches the limit, puts a copy of bottle in the
 * player's hand. The tooltip and the durability bar read the same tags, and creative-tab and
 * default stacks start with MaxUse preset.
 */
package com.zenvitor.mod.items;

import com.zenvitor.mod.Utils.TextUtils;

import java.util.List;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;

public class ItemPotionBase extends ItemBase
{
	protected final int minUse;
	/**
	 * Template stack; a copy of it replaces the potion once the limit is reached.
	 */
	protected final ItemStack bottle;
	
	public ItemPotionBase(String name, int minUse, ItemStack bottle) 
	{
		super(name);
		this.minUse = minUse;
		this.bottle = bottle;
		func_77625_d(1);
	}
	
	/**
	 * Copies only a true InfinityUse flag from the dust; subclasses add other stats after calling
	 * this.
	 */
	public void transferDustStats(ItemStack dust, ItemStack potion)
	{
		if(dust.func_77942_o())
		{
			if(dust.func_77978_p().func_74767_n("InfinityUse"))
			{
				if(!potion.func_77942_o())
					potion.func_77982_d(new NBTTagCompound());
				potion.func_77978_p().func_74757_a("InfinityUse", true);
			}
		}
	}
	
	public int getMinUse()
	{
		return this.minUse;
	}
	
	@Override
	public boolean func_77636_d(ItemStack stack)
	{
		return true;
	}
	
	@Override
	public void func_77624_a(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag flagIn)
	{
		// Remaining uses are getMaxUse minus getUseCount, e.g. 5 - 2 = 3; an infinite potion shows
		// rainbow text instead.
		String str = I18n.func_135052_a("item.fire_dust.use") + " " + (getMaxUse(stack) - getUseCount(stack));
		
		if(stack.func_77942_o() && stack.func_77978_p().func_74767_n("InfinityUse"))
			str = TextUtils.rainbowText(I18n.func_135052_a("item.magical_dust.info.infinity_use"), worldIn);
		tooltip.add(str);
		
		super.func_77624_a(stack, worldIn, tooltip, flagIn);
	}
	
	public int getMaxUse(ItemStack stack)
	{
		if(stack.func_77942_o() && stack.func_77978_p().func_74764_b("MaxUse"))
			return stack.func_77978_p().func_74762_e("MaxUse");
		return this.minUse;
	}
	
	@Override
	public void func_77622_d(ItemStack stack, World worldIn, EntityPlayer playerIn) 
	{
		super.func_77622_d(stack, worldIn, playerIn);
		
		if(!stack.func_77942_o())
			stack.func_77982_d(new NBTTagCompound());
		
		NBTTagCompound nbt = stack.func_77978_p();
		
		if(!nbt.func_74764_b("UseCount"))
			nbt.func_74768_a("UseCount", 0);
		
		// Only missing tags are filled, so a MaxUse already raised by dust stats is kept.
		if(!nbt.func_74764_b("MaxUse"))
			nbt.func_74768_a("MaxUse", this.minUse);
		
		stack.func_77982_d(nbt);
	}

	public int getUseCount(ItemStack stack)
	{
		if(stack.func_77942_o() && stack.func_77978_p().func_74764_b("UseCount"))
			return stack.func_77978_p().func_74762_e("UseCount");
		return 0;
	}
	
	public void addUseCount(ItemStack stack, EntityPlayer player, EnumHand hand)
	{
		// Nothing is counted when player.func_184812_l_() returns true.
		if(!player.func_184812_l_())
		{
			if(stack.func_77942_o())
			{
				if(stack.func_77978_p().func_74767_n("InfinityUse"))
					return;
				if(stack.func_77978_p().func_74764_b("UseCount"))
				{
					stack.func_77978_p().func_74768_a("UseCount", stack.func_77978_p().func_74762_e("UseCount") + 1);
					// With MaxUse 3 and UseCount 2, the third use makes 3 >= 3 and the bottle
					// takes the potion's place.
					if(stack.func_77978_p().func_74762_e("UseCount") >= getMaxUse(stack))
						player.func_184611_a(hand, this.bottle.func_77946_l());
					return;
				}
				// A tag without UseCount, like a stack with no tag below, starts at 1 with no
				// limit check; the limit is checked from the next use on.
				stack.func_77978_p().func_74768_a("UseCount", 1);
				return;
			}
			NBTTagCompound nbt = new NBTTagCompound();
			nbt.func_74768_a("UseCount", 1);
			stack.func_77982_d(nbt);
		}
	}
	
	@Override
	public boolean showDurabilityBar(ItemStack stack) 
	{
		if(stack.func_77942_o() && stack.func_77978_p().func_74764_b("UseCount"))
			return true;
		return false;
	}
	
	@Override
	public double getDurabilityForDisplay(ItemStack stack) 
	{
		double dur = 1;
		if(stack.func_77942_o() && stack.func_77978_p().func_74764_b("UseCount"))
		{
			double count = stack.func_77978_p().func_74762_e("UseCount");
			// Equals count / max, e.g. MaxUse 4 with one use gives 1 - 0.25 * 3 = 0.25.
			dur = 1 - (1d / getMaxUse(stack)) * (getMaxUse(stack) - count);
		}
		return dur;
	}
	
    @Override
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) 
    {
    	if (this.func_194125_a(tab)) 
    	{	
			NBTTagCompound nbt = new NBTTagCompound();
			// Same preset stack that func_190903_i builds.
			nbt.func_74768_a("MaxUse", this.minUse);
			ItemStack stack = new ItemStack(this);
			stack.func_77982_d(nbt);
    		items.add(stack);
    	}
	}
    
	public ItemStack func_190903_i()
	{
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74768_a("MaxUse", this.minUse);
		ItemStack stack = new ItemStack(this);
		stack.func_77982_d(nbt);
		return stack;
	}

	public boolean isInfinity(ItemStack stack)
	{
		if(stack.func_77942_o())
			return stack.func_77978_p().func_74767_n("InfinityUse");
		return false;
	}
}
