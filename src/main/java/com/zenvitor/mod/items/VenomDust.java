/*
 * Turns one block type into another: used on Blocks.field_150377_bs, it sets the crystallized
 * venom block's default state there, plays the potion sound, draws sparks on the client and takes
 * one dust.
 */
package com.zenvitor.mod.items;

import com.zenvitor.mod.Utils.RenderUtils;
import com.zenvitor.mod.init.ModBlocks;
import com.zenvitor.mod.init.Sounds;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class VenomDust extends ItemBase {

    public VenomDust(String name) {
        super(name);
    }

    @Override
    public EnumActionResult func_180614_a(EntityPlayer playerIn, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        IBlockState state = worldIn.func_180495_p(pos);
        // Any other block falls through to ItemBase's handling.
        if (state.func_177230_c() == Blocks.field_150377_bs) {
            worldIn.func_175656_a(pos, ModBlocks.CRYSTALLIZED_VENOM.func_176223_P());
            worldIn.func_184148_a(playerIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), Sounds.POTION_USE, SoundCategory.NEUTRAL, 1.0F, 1.0F);
            // Sparks are drawn only on the client and read the block state after the replacement,
            // so they follow the new crystallized block.
            if (worldIn.field_72995_K)
                RenderUtils.spawnSparkTransformationBlock(worldIn.func_180495_p(pos), pos, worldIn, 0.8F, 0.0F, 1.0F);
            // One dust is taken on both sides, with no check of the player's capabilities.
            playerIn.func_184586_b(hand).func_190918_g(1);
            return EnumActionResult.SUCCESS;
        }
        return super.func_180614_a(playerIn, worldIn, pos, hand, facing, hitX, hitY, hitZ);
    }
}
