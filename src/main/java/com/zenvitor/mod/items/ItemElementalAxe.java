/*
 * Axe on ItemElementalPickaxe.tool with damage tool.func_78000_c() + 6 and speed -3.0. It
 * registers itself with the same steps as ItemBase.
 */
package com.zenvitor.mod.items;

import com.zenvitor.mod.ZenviTor;
import com.zenvitor.mod.init.IHasModel;
import com.zenvitor.mod.init.ModItems;

import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemStack;

public class ItemElementalAxe extends ItemAxe implements IHasModel{
	public ItemElementalAxe(String name){
		super(ItemElementalPickaxe.tool,ItemElementalPickaxe.tool.func_78000_c()+6,-3.0F);
		this.func_77655_b(name);
		this.setRegistryName(name);
		this.func_77637_a(ZenviTor.TransmtationAlchemyTab);
		ModItems.ITEMS.add(this);
	}
	/**
	 * ELEMENTAL_INGOT always repairs; any other stack is left to the inherited check.
	 */
	@Override
    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
        if(repair.func_77973_b() == ModItems.ELEMENTAL_INGOT) {
			return true;
        }else {
        	return super.func_82789_a(toRepair, repair);
        }
    }
	@Override
	public void registerModels(){
		ZenviTor.proxy.registerItemModel(this,0,"inventory");
	}
}
