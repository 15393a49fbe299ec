/*
 * Immutable mixer recipe: an ingredient array of up to six key/amount pairs, an output stack, an
 * action count, a bowl flag, and a builder that decides matching, output and JEI display.
 * ingredientsToLists turns the pairs into six slots of alternatives, which every builder matches
 * against. The static lookup walks the registry and returns the first recipe whose builder accepts
 * the offered stacks.
 */
package com.zenvitor.mod.recipes.Mixer;

import com.google.common.collect.Lists;
import com.zenvitor.mod.tileentity.TEMixer;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.oredict.OreDictionary;

public class MixerRecipe {

    /**
     * Read in pairs: an ore dictionary name, ItemStack or list of stacks at even indexes, followed
     * by an Integer amount at the next odd index.
     */
    private final Object[] ingredients;
    private final ItemStack out;
    private final int actionCount;
    private final boolean requireBowl;
    private final IMixerRecipeBuilder builder;

    public MixerRecipe(Object[] ingredients, ItemStack out, int actionCount, boolean requireBowl, IMixerRecipeBuilder builder){
        this.ingredients = ingredients;
        this.out = out;
        this.actionCount = actionCount;
        this.requireBowl = requireBowl;
        this.builder = builder;
    }

    public boolean requireBowl() {
        return requireBowl;
    }

    public Object[] getIngredients() {
        return ingredients;
    }

    public ItemStack getResult(){
        return out;
    }

    public int getActionCount(){
        return actionCount;
    }

    public IMixerRecipeBuilder getBuilder()
    {
        return builder;
    }

    public List<List<ItemStack>> ingredientsToLists(){

        // Slots with no pair all share the one list holding ItemStack.field_190927_a, so changing
        // that list through one slot changes every padded slot.
        NonNullList<List<ItemStack>> list = NonNullList.func_191197_a(6, Lists.newArrayList(ItemStack.field_190927_a));
        // At most six pairs are used, and a trailing unpaired element is dropped. Example:
        // {"ingotIron", 3, stackX, 1} fills slot 0 with ore stacks of amount 3 and slot 1 with
        // stackX of amount 1, leaving slots 2–5 padded.
        for(int i = 0; i < Math.min(ingredients.length / 2, 6); i++){

            ItemStack stack;
            if(ingredients[i*2] instanceof String){
                List<ItemStack> oreDict = OreDictionary.getOres((String) ingredients[i*2]);
                List<ItemStack> oreDict2 = Lists.newArrayList();
                for(ItemStack stack1 : oreDict){
                    // The amount is set on the stacks built by func_77946_l, not on the entries of
                    // the list from getOres.
                    oreDict2.add(stack1.func_77946_l());
                }
                for(ItemStack s : oreDict2){
                    s.func_190920_e((Integer) ingredients[i*2+1]);
                }
                list.set(i, oreDict2);
            } else if (ingredients[i*2] instanceof ItemStack) {
                stack = ((ItemStack) ingredients[i*2]).func_77946_l();
                // Rebuilt from the item, func_77960_j and func_77978_p, with the paired amount in
                // place of the stored stack's own.
                list.set(i, Lists.newArrayList(
                        new ItemStack(stack.func_77973_b(), (Integer) ingredients[i*2+1], stack.func_77960_j(), stack.func_77978_p())));
            }
            else
                list.set(i, (List<ItemStack>) ingredients[i*2]);
        }
        return list;
    }

    public static MixerRecipe getRecipeFromIngredients(TEMixer tem, List<ItemStack> ingredients, @Nullable int[] counts){
        // Registry order decides which recipe wins when several accept the same stacks. counts may
        // also hold values written while testing recipes that were then rejected.
        for(MixerRecipe recipe : MixerRecipesRegistry.Instance().getRecipes()){
                if (recipe.getBuilder().canMix(recipe, tem, ingredients, counts))
                    return recipe;
        }
        return null;
    }

    public static MixerRecipe getRecipeFromIngredients(TEMixer tem, List<ItemStack> ingredients){
        return getRecipeFromIngredients(tem, ingredients, null);
    }
}
