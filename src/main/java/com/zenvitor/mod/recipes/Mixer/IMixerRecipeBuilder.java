/*
 * Contract each mixer recipe delegates to: whether offered stacks satisfy it, the output to
 * produce, and the entry shown in JEI.
 */
package com.zenvitor.mod.recipes.Mixer;

import com.zenvitor.mod.integrations.jei.Mixer.JEIMixerRecipe;
import com.zenvitor.mod.tileentity.TEMixer;

import java.util.List;

import javax.annotation.Nullable;

import mezz.jei.api.IJeiHelpers;

import net.minecraft.item.ItemStack;

public interface IMixerRecipeBuilder {
    boolean canMix(MixerRecipe recipe, TEMixer tem, List<ItemStack> ingredients, @Nullable int[] counts);
    ItemStack getRecipeResult(MixerRecipe recipe, TEMixer tem, List<ItemStack> ingr);
    JEIMixerRecipe getJEIRecipe(MixerRecipe recipe, IJeiHelpers helpers);
}
