/*
 * Empties a block's inventory into the world as item entities. The public overload passes the
 * position's three coordinates to the private loop. That loop strips the Mix entry from
 * UnknownMixture stacks and sends each non-empty slot to spawnItemStack, which breaks the stack
 * into item entities near the block.
 */
package com.zenvitor.mod.init;

import com.zenvitor.mod.items.UnknownMixture;

import java.util.Random;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ModInventoryHelper {
	
	private static final Random RANDOM = new Random();

	public static void dropInventoryItems(World worldIn, BlockPos pos, IHasInventory inventoriable)
	{
		ModInventoryHelper.dropInventoryItems(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), inventoriable);
	}

	private static void dropInventoryItems(World worldIn, double x, double y, double z, IHasInventory inventoriable)
	{
		// Slots 0 to getInventorySize()-1 are read, so the size must not exceed the handler's slot
		// count.
		for (int i = 0; i < inventoriable.getInventorySize(); ++i)
		{
			ItemStack itemstack = inventoriable.getInventory().getStackInSlot(i);
			// Mixtures lose their "Mix" data when dropped; an emptied tag is cleared entirely
			if(itemstack.func_77973_b() instanceof UnknownMixture)
        	{
        		if(itemstack.func_77942_o())
        		{
        		itemstack.func_77978_p().func_82580_o("Mix");
        			if(itemstack.func_77978_p().func_186856_d() == 0)
        			itemstack.func_77982_d(null);
        		}
        	}
			if (!itemstack.func_190926_b()) ModInventoryHelper.spawnItemStack(worldIn, x, y, z, itemstack);
		}
	}

	public static void spawnItemStack(World worldIn, double x, double y, double z, ItemStack stack)
	{
		
		// Offsets fall between 0.1 and 0.9 and are chosen once per call, so every chunk of one
		// stack starts at the same point.
		float offsetX = RANDOM.nextFloat() * 0.8F + 0.1F;
        float offsetY = RANDOM.nextFloat() * 0.8F + 0.1F;
        float offsetZ = RANDOM.nextFloat() * 0.8F + 0.1F;

        while (!stack.func_190926_b())
        {
        	// Each pass splits off 10 to 30 items and shrinks stack until it is empty. A stack of
        	// 64 might leave as 25, 30 and 9, and the caller's stack ends empty.
        	EntityItem entityitem = new EntityItem(worldIn, x + offsetX, y + offsetY, z + offsetZ, stack.func_77979_a(RANDOM.nextInt(21) + 10));
                entityitem.field_70159_w = RANDOM.nextGaussian() * 0.05000000074505806D;
                // Vertical speed adds 0.2 to the Gaussian spread, so items pop upward.
                entityitem.field_70181_x = RANDOM.nextGaussian() * 0.05000000074505806D + 0.20000000298023224D;
                entityitem.field_70179_y = RANDOM.nextGaussian() * 0.05000000074505806D;
                worldIn.func_72838_d(entityitem);
        }
		
	}
}
