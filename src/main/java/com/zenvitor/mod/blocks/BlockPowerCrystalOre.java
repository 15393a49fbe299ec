/*
 * Ore block that needs a pickaxe of harvest level 2 and returns the power crystal item from
 * func_180660_a for any state. When fortune is positive and this block's own item differs from
 * that drop, func_149679_a multiplies the base amount from func_149745_a by a random factor.
 */
package com.zenvitor.mod.blocks;

import com.zenvitor.mod.init.ModItems;

import java.util.Random;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;

public class BlockPowerCrystalOre extends BlockBase {


    public BlockPowerCrystalOre(String name, Material materialIn) {
        super(name, materialIn);
        this.setHarvestLevel("pickaxe", 2);
        func_149672_a(SoundType.field_185851_d);
        func_149711_c(4.0F);
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        return ModItems.CRYSTAL_POWER;
    }

    public int func_149679_a(int fortune, Random random) {
        if (fortune > 0 && Item.func_150898_a(this) != func_180660_a(this.func_176194_O().func_177619_a().iterator().next(), random, fortune)) {
            // With fortune 2, i is 0 to 3, so the base amount is multiplied by 1 to 4.
            int i = random.nextInt(fortune * 2);
            return func_149745_a(random) * (i + 1);
        }
        return func_149745_a(random);
    }
}
