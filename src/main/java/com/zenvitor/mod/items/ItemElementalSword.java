/*
 * Defines a sword on the static material from ItemElementalPickaxe, so building one loads that
 * class if it is not loaded yet. Setup, model registration and repair rules mirror the pickaxe:
 * ModItems.ELEMENTAL_INGOT is always accepted for repair, and anything else is left to ItemSword.
 */
package com.zenvitor.mod.items;

import com.zenvitor.mod.ZenviTor;
import com.zenvitor.mod.init.IHasModel;
import com.zenvitor.mod.init.ModItems;

import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;

public class ItemElementalSword extends ItemSword implements IHasModel 
{
	public ItemElementalSword(String name) 
	{
		super(ItemElementalPickaxe.tool);
		func_77655_b(name);
		setRegistryName(name);
		func_77637_a(ZenviTor.TransmtationAlchemyTab);
		
		ModItems.ITEMS.add(this);
	}
	
	@Override
	public boolean func_82789_a(ItemStack toRepair, ItemStack repair) 
	{	
		if(repair.func_77973_b() == ModItems.ELEMENTAL_INGOT)
			return true;
		return super.func_82789_a(toRepair, repair);
	}

	@Override
	public void registerModels() 
	{
		ZenviTor.proxy.registerItemModel(this, 0, "inventory");
	}
}
