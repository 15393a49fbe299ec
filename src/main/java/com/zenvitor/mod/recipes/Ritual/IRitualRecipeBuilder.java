/*
 * Strategy that a RitualRecipe carries. It computes the recipe's result from the full interaction
 * context (item entity, player, world, position, hand, face and hit point) and builds the recipe's
 * JEI entry.
 */
package com.zenvitor.mod.recipes.Ritual;

import com.zenvitor.mod.integrations.jei.Ritual.JEIRitualRecipe;

import mezz.jei.api.IJeiHelpers;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface IRitualRecipeBuilder {

    ItemStack getRecipeResult(RitualRecipe recipe, EntityItem item, EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ);

    JEIRitualRecipe getJEIRecipe(RitualRecipe recipe, IJeiHelpers helpers);

}
