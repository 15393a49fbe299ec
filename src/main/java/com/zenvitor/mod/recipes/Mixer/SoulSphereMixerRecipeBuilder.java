/*
 * Handles mixer recipes that take a soul sphere. canMix first runs the common slot matching, then
 * requires the first tagged sphere to carry a SoulID. getRecipeResult copies that SoulID string
 * onto a TRANSFORMATION_DUST result. For JEI, each sphere slot is replaced by a sample sphere
 * whose SoulID names a pig.
 */
package com.zenvitor.mod.recipes.Mixer;

import com.google.common.collect.Lists;
import com.zenvitor.mod.init.ModItems;
import com.zenvitor.mod.integrations.jei.Mixer.JEIMixerRecipe;
import com.zenvitor.mod.tileentity.TEMixer;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import mezz.jei.api.IJeiHelpers;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.oredict.OreDictionary;

public class SoulSphereMixerRecipeBuilder implements IMixerRecipeBuilder {
    @Override
    public boolean canMix(MixerRecipe recipe, TEMixer tem, List<ItemStack> ingredients, @Nullable int[] counts) {

        // The structural match writes counts before the soul check runs, and those values stay
        // even if the check fails.
        if(!recipeIsRight(recipe, ingredients, counts))
            return false;

        recipe.ingredientsToLists();

        for(ItemStack stack : ingredients)
        {
            // Untagged spheres are skipped. The first tagged sphere decides the result alone, even
            // if a later one carries a SoulID.
            if (stack.func_77973_b() == ModItems.SOUL_SPHERE && stack.func_77942_o())
                return stack.func_77978_p().func_74764_b("SoulID");
        }

        return false;
    }

    @Override
    public JEIMixerRecipe getJEIRecipe(MixerRecipe recipe, IJeiHelpers helpers) {

        List<List<ItemStack>> ingr = recipe.ingredientsToLists();
        for (int i = 0; i < ingr.size(); i++) {
            List<ItemStack> soul = new ArrayList<>();
            // Only slots whose first alternative is the sphere are rewritten, each into a
            // single-entry list, so other alternatives in that slot are dropped from the display.
            if (ingr.get(i).get(0).func_77973_b() == ModItems.SOUL_SPHERE) {
                ItemStack s = ingr.get(i).get(0).func_77946_l();
                s.func_77982_d(new NBTTagCompound());
                s.func_77978_p().func_74778_a("SoulID", "minecraft:pig");
                soul.add(s);
                ingr.set(i, soul);
            }
        }
        return new JEIMixerRecipe(ingr, Lists.newArrayList(recipe.getResult()), recipe.getActionCount());
    }

    @Override
    public ItemStack getRecipeResult(MixerRecipe recipe, TEMixer tem, List<ItemStack> ingr) {
        ItemStack result = recipe.getResult().func_77946_l();

        // Only a TRANSFORMATION_DUST result receives the soul id; other outputs are returned as
        // they are.
        if (result.func_77973_b() == ModItems.TRANSFORMATION_DUST) {
            // Stays empty when no sphere is among the ingredients, and that empty string is what
            // gets written.
            String entityID = "";
            for (ItemStack stack : ingr) {
                if (stack.func_77973_b() == ModItems.SOUL_SPHERE) {
                    entityID = stack.func_77978_p().func_74779_i("SoulID");
                    break;
                }
            }
            // Writes onto the tag of the result stack, so the recipe output is expected to carry a
            // tag already.
            result.func_77978_p().func_74778_a("SoulID", entityID);
            return result;
        }
        return result;
    }

    /**
     * Same slot matching as the common builder: each offered stack consumes the first slot with a
     * matching alternative, and counts records the required amount at that stack's position.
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
                        ingr.remove(j);
                        if (counts != null)
                            counts[k] = list.get(i).func_190916_E();
                        break search;
                    }
                }
            }
            k++;
        }
        return ingr.isEmpty();
    }
}
