/*
 * Default mixer recipe behaviour. canMix accepts the offered stacks when they cover every
 * ingredient slot of the recipe. The JEI entry shows the recipe's slots and its result as they
 * are. The result is the recipe output passed through its item's func_77622_d hook together with
 * the mixer's world. canMix leaves all the work to the private slot-matching helper, which can
 * also report the amount each offered stack must give up through counts.
 */
package com.zenvitor.mod.recipes.Mixer;

import com.google.common.collect.Lists;
import com.zenvitor.mod.integrations.jei.Mixer.JEIMixerRecipe;
import com.zenvitor.mod.tileentity.TEMixer;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import mezz.jei.api.IJeiHelpers;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class CommonMixerRecipeBuilder implements IMixerRecipeBuilder {

    @Override
    public boolean canMix(MixerRecipe recipe, TEMixer tem, List<ItemStack> ingredients, @Nullable int[] counts) {
        return recipeIsRight(recipe, ingredients, counts);
    }

    @Override
    public JEIMixerRecipe getJEIRecipe(MixerRecipe recipe, IJeiHelpers helpers) {
        return new JEIMixerRecipe(recipe.ingredientsToLists(), Lists.newArrayList(recipe.getResult()), recipe.getActionCount());
    }

    @Override
    public ItemStack getRecipeResult(MixerRecipe recipe, TEMixer tem, List<ItemStack> ingr) {
        // Works on the stack returned by func_77946_l rather than on the recipe's stored output,
        // then runs the item's func_77622_d hook with the mixer's world and a null third argument.
        ItemStack result = recipe.getResult().func_77946_l();
        result.func_77973_b().func_77622_d(result, tem.func_145831_w(), null);
        return result;
    }

    /**
     * Each offered stack, taken in order, consumes the first remaining slot that has an
     * alternative with the same func_77973_b, an equal func_77960_j or a WILDCARD_VALUE one, and a
     * func_190916_E no larger than its own. Example: slots [A×2, B×1, padding…] and offered [B×3,
     * A×2, …] give counts[0]=1 and counts[1]=2.
     */
    private boolean recipeIsRight(MixerRecipe recipe, List<ItemStack> ingredients, @Nullable int[] counts) {
        ArrayList<List<ItemStack>> ingr = new ArrayList<List<ItemStack>>();
        ingr.addAll(recipe.ingredientsToLists());
        int k = 0;
        for (ItemStack stack : ingredients) {
            search:
            for (int j = 0; j < ingr.size(); j++) {
                List<ItemStack> list = ingr.get(j);
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).func_77973_b() == stack.func_77973_b() &&
                            (list.get(i).func_77960_j() == stack.func_77960_j() || list.get(i).func_77960_j() == OreDictionary.WILDCARD_VALUE) &&
                            list.get(i).func_190916_E() <= stack.func_190916_E()) {
                        // Removing the slot and leaving both loops at once keeps j valid. It also
                        // lets each slot satisfy only one offered stack, so two equal slots need
                        // two offered stacks.
                        ingr.remove(j);
                        // Indexed by the offered stack's position. Positions that match nothing
                        // keep whatever value they already held.
                        if (counts != null)
                            counts[k] = list.get(i).func_190916_E();
                        break search;
                    }
                }
            }
            k++;
        }
        // True only when every slot, padding slots included, was consumed. Offered stacks left
        // over are ignored.
        return ingr.isEmpty();
    }
}
