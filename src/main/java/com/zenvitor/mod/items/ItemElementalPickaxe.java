/*
 * Defines a pickaxe on a custom tool material named elemental. The constructor sets the item's
 * names, puts it in ZenviTor.TransmtationAlchemyTab and appends it to ModItems.ITEMS. Repairs
 * accept ModItems.ELEMENTAL_INGOT.
 */
package com.zenvitor.mod.items;

import com.zenvitor.mod.ZenviTor;
import com.zenvitor.mod.init.IHasModel;
import com.zenvitor.mod.init.ModItems;

import net.minecraft.item.Item;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.util.EnumHelper;

public class ItemElementalPickaxe extends ItemPickaxe implements IHasModel 
{
	/**
	 * Public and static so that ItemElementalSword builds on this same material; Forge's
	 * EnumHelper creates it once, when this class is first loaded.
	 */
	public static Item.ToolMaterial tool = EnumHelper.addToolMaterial("elemental", 4, 2341, 18.0f, 5.0f, 20);

	public ItemElementalPickaxe(String name) 
	{
		super(tool);
		func_77655_b(name);
		setRegistryName(name);
		func_77637_a(ZenviTor.TransmtationAlchemyTab);
		
		ModItems.ITEMS.add(this);
	}
	
	@Override
	public boolean func_82789_a(ItemStack toRepair, ItemStack repair) 
	{	
		// Any other repair item falls back to the rules of ItemPickaxe.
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
