/*
 * Drinkable item. func_77659_a starts use in the hand and returns SUCCESS with the held stack;
 * func_77661_b and func_77626_a report DRINK and 32; func_77654_b applies the result. Finishing
 * triggers a criterion and a stat for an EntityPlayerMP, sets the entity data flag
 * isUsedHeavenlyPotion, and turns an emptied stack into a triangle glass bottle.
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

public class HeavenlyPotion extends ItemBase{
	public HeavenlyPotion(String name) {
		super(name);
		this.func_77625_d(1);
	}
	/**
	 * Returns true for every stack, whatever its contents.
	 */
	@Override
	public boolean func_77636_d(ItemStack stack) {
		return true;
	}

	public ItemStack func_77654_b(ItemStack stack,World worldIn,EntityLivingBase entityLiving) {
		if (entityLiving instanceof EntityPlayerMP) {
			EntityPlayerMP entityplayermp = (EntityPlayerMP)entityLiving;
			CriteriaTriggers.field_193138_y.func_193148_a(entityplayermp, stack);
			entityplayermp.func_71029_a(StatList.func_188057_b(this));
		}
		// The flag is set for any EntityPlayer. The stack shrinks by one only when
		// field_71075_bZ.field_75098_d is false.
		if(entityLiving instanceof EntityPlayer) {
			((EntityPlayer) entityLiving).getEntityData().func_74757_a("isUsedHeavenlyPotion", true);

			if(!((EntityPlayer)entityLiving).field_71075_bZ.field_75098_d) {
				stack.func_190918_g(1);
			}
		}
		// A new TRIANGLE_GLASS_BOTTLE is returned only when func_190926_b() reports the stack
		// empty; otherwise the same stack comes back.
		return stack.func_190926_b() ? new ItemStack(ModItems.TRIANGLE_GLASS_BOTTLE):stack;
	}

	public int func_77626_a(ItemStack stack){
		return 32;
	}

	@Override
	public EnumAction func_77661_b(ItemStack stack){
		return EnumAction.DRINK;
	}


	@Override
	@SuppressWarnings("unchecked")
	public ActionResult<ItemStack> func_77659_a(World worldIn,EntityPlayer playerIn,EnumHand handIn){
		playerIn.func_184598_c(handIn);
		return  new ActionResult<ItemStack>(EnumActionResult.SUCCESS,playerIn.func_184586_b(handIn));
	}
}
