/*
 * A drinkable water bottle that stacks to one. Using it only starts a 32-tick hold. When the hold
 * ends, a server player fires an advancement trigger and gets a use stat, one bottle is taken
 * unless the player has the creative flag, and an emptied stack comes back as a rhombus glass
 * bottle.
 */
package com.zenvitor.mod.items;

import com.zenvitor.mod.init.ModItems;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatList;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class RhombusWaterBottle extends ItemBase
{
	public RhombusWaterBottle(String name)
	{
		super(name);
		func_77625_d(1);
	}

	public ItemStack func_77654_b(ItemStack stack, World worldIn, EntityLivingBase entityLiving)
	{
		if(entityLiving instanceof EntityPlayerMP)
		{
			EntityPlayerMP entityplayermp = (EntityPlayerMP)entityLiving;
			CriteriaTriggers.field_193138_y.func_193148_a(entityplayermp, stack);
			entityplayermp.func_71029_a(StatList.func_188057_b(this));
		}
		// Non-player entities, and players with that flag set, keep the bottle, so the stack comes
		// back unchanged.
		if(entityLiving instanceof EntityPlayer && !((EntityPlayer)entityLiving).field_71075_bZ.field_75098_d)
			stack.func_190918_g(1);
		// The emptied stack turns into a rhombus glass bottle.
		return stack.func_190926_b() ? new ItemStack(ModItems.RHOMBUS_GLASS_BOTTLE) : stack;
	}

	public int func_77626_a(ItemStack stack)
	{
		// The hold lasts 32 ticks before the finishing method above runs.
		return 32;
	}

	public EnumAction func_77661_b(ItemStack stack)
	{
		return EnumAction.DRINK;
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
	{
		// This only starts the hold; drinking happens when the hold ends.
		playerIn.func_184598_c(handIn);
		return new ActionResult(EnumActionResult.SUCCESS, playerIn.func_184586_b(handIn));
	}
}
