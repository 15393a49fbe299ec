/*
 * Default ritual builder. The result is the recipe's stored output whoever ran the ritual and
 * wherever, and the JEI entry shows the recipe's inputs, runes and output.
 */
package com.zenvitor.mod.recipes.Ritual;

import com.google.common.collect.Lists;
import com.zenvitor.mod.integrations.jei.Ritual.JEIRitualRecipe;

import mezz.jei.api.IJeiHelpers;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class CommonRitualRecipeBuilder implements IRitualRecipeBuilder
{
    @Override
    public ItemStack getRecipeResult(RitualRecipe recipe, EntityItem item, EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        return recipe.getResult();
    }

    @Override
    public JEIRitualRecipe getJEIRecipe(RitualRecipe recipe, IJeiHelpers helpers)
    {
        // A single input is wrapped in a one-element list, so JEIRitualRecipe always receives a
        // list of inputs.
        if(recipe.isList())
        {
            return new JEIRitualRecipe(recipe.getStacksIn(), recipe.getResult(), recipe.getRunes());
        }
        return new JEIRitualRecipe(Lists.newArrayList(recipe.getStackIn()), recipe.getResult(), recipe.getRunes());
    }
}
