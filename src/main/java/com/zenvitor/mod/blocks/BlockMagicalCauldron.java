/*
 * Machine block for the magical cauldron: GUI id 1, needs a pickaxe of harvest level 2 or more,
 * has hardness 5 and creates a new TEMagicalCauldron tile.
 */
package com.zenvitor.mod.blocks;

import com.zenvitor.mod.tileentity.TEMagicalCauldron;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockMagicalCauldron extends BlockMachine {
	public BlockMagicalCauldron(String name, Material materialIn) {
		super(name, materialIn, 1);
		this.setHarvestLevel("pickaxe", 2);
		this.func_149672_a(SoundType.field_185852_e);
		this.func_149711_c(5.0F);
	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		return new TEMagicalCauldron();
	}
}
