/*
 * Common base for the mod's blocks. It derives the registry name and translation key from one name
 * string, puts the block in the mod's creative tab, and registers its item model at metadata 0
 * through the proxy.
 */
package com.zenvitor.mod.blocks;

import com.zenvitor.mod.ZenviTor;
import com.zenvitor.mod.init.IHasModel;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;

public class BlockBase extends Block implements IHasModel{
	
	public BlockBase(String name, Material materialIn) {
		super(materialIn);
		this.setRegistryName(name);
		this.func_149663_c(name);
		this.func_149647_a(ZenviTor.TransmtationAlchemyTab);
	}
	
	@Override
	public void registerModels() {
		ZenviTor.proxy.registerItemModel(Item.func_150898_a(this), 0, "inventory");
	}
}
