/*
 * A block of hardness 4, mined with a level-2 pickaxe, that drops a venom crystal item instead of
 * itself. Fortune and the random source are not consulted.
 */
package com.zenvitor.mod.blocks;

import com.zenvitor.mod.init.ModItems;

import java.util.Random;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;

public class BlockCrystallizedVenom extends BlockBase {
	public BlockCrystallizedVenom(String name, Material materialIn) {
		super(name, materialIn);
		this.setHarvestLevel("pickaxe", 2);
		this.func_149672_a(SoundType.field_185851_d);
		this.func_149711_c(4.0F);
	}
	
	@Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune) {
		return ModItems.VENOM_CRYSTAL;
	}
}
