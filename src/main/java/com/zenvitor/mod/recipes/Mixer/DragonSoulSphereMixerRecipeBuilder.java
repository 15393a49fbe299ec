/*
 * Handles mixer recipes that take a dragon soul sphere. canMix first runs the common slot
 * matching, then requires the first sphere carrying a SoulData compound to hold both Id and Data.
 * getRecipeResult moves that SoulData onto a TRANSFORMATION_DUST result. For JEI, each sphere slot
 * is replaced by a sample sphere whose SoulData names a pig, so the entry shows a filled sphere.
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

public class DragonSoulSphereMixerRecipeBuilder implements IMixerRecipeBuilder {
    @Override
    public boolean canMix(MixerRecipe recipe, TEMixer tem, List<ItemStack> ingredients, @Nullable int[] counts) {

        // The structural match comes first, so counts is written before the soul check and keeps
        // those values even if the check below fails.
        if(!recipeIsRight(recipe, ingredients, counts))
            return false;

        recipe.ingredientsToLists();

        for(ItemStack stack : ingredients)
        {
            // Spheres without a tag or without SoulData are skipped. The first sphere that has
            // SoulData decides the result alone, and later spheres are not examined.
            if (stack.func_77973_b() == ModItems.DRAGON_SOUL_SPHERE && stack.func_77942_o()
                    && stack.func_77978_p().func_74764_b("SoulData"))
                return ((NBTTagCompound)stack.func_77978_p().func_74781_a("SoulData")).func_74764_b("Id")
                        && ((NBTTagCompound)stack.func_77978_p().func_74781_a("SoulData")).func_74764_b("Data");
        }

        // Reached when no offered sphere carries SoulData, so a plain sphere cannot satisfy the
        // recipe.
        return false;
    }

    @Override
    public JEIMixerRecipe getJEIRecipe(MixerRecipe recipe, IJeiHelpers helpers) {

        List<List<ItemStack>> ingr = recipe.ingredientsToLists();
        // Only slots whose first alternative is the sphere are rewritten; each becomes a
        // single-entry list, so other alternatives in that slot are dropped from the display.
        for (int i = 0; i < ingr.size(); i++) {
            List<ItemStack> soul = new ArrayList<>();
            if (ingr.get(i).get(0).func_77973_b() == ModItems.DRAGON_SOUL_SPHERE) {
                // The sample SoulData holds only Id and no Data, which is enough for display but
                // would not pass canMix.
                NBTTagCompound nbt = new NBTTagCompound();
                nbt.func_74778_a("Id", "minecraft:pig");
                ItemStack s = ingr.get(i).get(0).func_77946_l();
                s.func_77982_d(new NBTTagCompound());
                s.func_77978_p().func_74782_a("SoulData", nbt);
                soul.add(s);
                ingr.set(i, soul);
            }
        }
        return new JEIMixerRecipe(ingr, Lists.newArrayList(recipe.getResult()), recipe.getActionCount());
    }

    @Override
    public ItemStack getRecipeResult(MixerRecipe recipe, TEMixer tem, List<ItemStack> ingr) {
        ItemStack result = recipe.getResult().func_77946_l();

        // Only a TRANSFORMATION_DUST result inherits soul data; any other output is returned
        // untouched.
        if (result.func_77973_b() == ModItems.TRANSFORMATION_DUST) {
            NBTTagCompound soulData = null;
            for (ItemStack stack : ingr) {
                if (stack.func_77973_b() == ModItems.DRAGON_SOUL_SPHERE) {
                    // Takes the SoulData of the first sphere in the list, which canMix has already
                    // checked for Id and Data when the same ingredients were used.
                    soulData = (NBTTagCompound) stack.func_77978_p().func_74781_a("SoulData");
                    break;
                }
            }
            // Writes onto the tag of the result stack, so the recipe output is expected to carry a
            // tag already.
            result.func_77978_p().func_74782_a("SoulData", soulData);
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
