package com.zenvitor.mod.blocks;

import com.zenvitor.mod.init.ModItems;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;

/**
 * The End's crystal ore: the power ore's hardness, tool and fortune rule, dropping mind crystals.
 */
public class BlockMindCrystalOre extends BlockPowerCrystalOre {

    public BlockMindCrystalOre(String name, Material materialIn) {
        super(name, materialIn);
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        // Only the dropped item differs; hardness, tool and fortune handling come from the power
        // crystal ore.
        return ModItems.CRYSTAL_MIND;
    }
}
