/*
 * Filling logic shared by every bottle shape. A use aims at the block in sight; if it is water the
 * player may edit, one empty bottle is spent and the shape's water bottle from getWaterBottle is
 * handed over. Subclasses change only getWaterBottle.
 */
package com.zenvitor.mod.items;

import com.zenvitor.mod.init.ModItems;

import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatList;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

/**
 * A glass bottle that fills from water; each shape gives its own water bottle.
 */
public class SquareBottle extends ItemBase
{
	public SquareBottle(String name)
	{
		super(name);
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
	{
		ItemStack stack = playerIn.func_184586_b(handIn);
		// The true argument lets the ray stop at liquids, so it can hit the water surface.
		RayTraceResult ray = this.func_77621_a(worldIn, playerIn, true);
		if(ray == null || ray.field_72313_a != RayTraceResult.Type.BLOCK)
			return new ActionResult(EnumActionResult.PASS, stack);
		BlockPos pos = ray.func_178782_a();
		// All three checks must pass: the player may modify the hit block, may edit the cell
		// beside the hit face, and the block is water. Otherwise PASS leaves the use to other
		// handling.
		if(!worldIn.func_175660_a(playerIn, pos) || !playerIn.func_175151_a(pos.func_177972_a(ray.field_178784_b), ray.field_178784_b, stack)
				|| worldIn.func_180495_p(pos).func_185904_a() != Material.field_151586_h)
			return new ActionResult(EnumActionResult.PASS, stack);
		playerIn.func_184185_a(SoundEvents.field_187615_H, 1.0F, 1.0F);
		stack.func_190918_g(1);
		playerIn.func_71029_a(StatList.func_188057_b(this));
		ItemStack water = new ItemStack(getWaterBottle());
		// If the last bottle was spent, the water bottle takes its place in the hand.
		if(stack.func_190926_b())
			return new ActionResult(EnumActionResult.SUCCESS, water);
		// Otherwise the water bottle goes into the inventory, and if the inventory is full it is
		// dropped at the player.
		if(!playerIn.field_71071_by.func_70441_a(water))
			playerIn.func_71019_a(water, false);
		return new ActionResult(EnumActionResult.SUCCESS, stack);
	}

	protected Item getWaterBottle()
	{
		return ModItems.SQUARE_WATER_BOTTLE;
	}
}
