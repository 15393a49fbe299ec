/*
 * Ore block needing a pickaxe of harvest level 2 that returns the protection crystal item from
 * func_180660_a whatever its state. func_149679_a takes the base amount from func_149745_a and,
 * for positive fortune when this block's own item differs from that drop, multiplies it by a
 * random factor.
 */
package com.zenvitor.mod.blocks;

import com.zenvitor.mod.init.ModItems;

import java.util.Random;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;

public class BlockProtectionCrystalOre extends BlockBase {


    public BlockProtectionCrystalOre(String name, Material materialIn) {
        super(name, materialIn);
        this.setHarvestLevel("pickaxe", 2);
        func_149672_a(SoundType.field_185851_d);
        func_149711_c(5.0F);
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        return ModItems.CRYSTAL_PROTECTION;
    }

    public int func_149679_a(int fortune, Random random) {
        if (fortune > 0 && Item.func_150898_a(this) != func_180660_a(this.func_176194_O().func_177619_a().iterator().next(), random, fortune)) {
            // With fortune 3, i is 0 to 5, so the multiplier is 1 to 6.
            int i = random.nextInt(fortune * 2);
            return func_149745_a(random) * (i + 1);
        }
        return func_149745_a(random);
    }
}
