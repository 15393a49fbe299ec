/*
 * Describes a ritual: one input stack or a list of accepted stacks, an optional output, eight rune
 * names and a builder that computes the result. getRecipeFromStackAndRunes scans RitualRegistry's
 * list in order and returns the first recipe whose input matches and whose rune ring around pos
 * passes correctRune.
 */
package com.zenvitor.mod.recipes.Ritual;

import com.google.common.collect.Lists;
import com.zenvitor.mod.blocks.BlockRune;
import com.zenvitor.mod.items.MagicWand;

import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.oredict.OreDictionary;

public class RitualRecipe {

    private final boolean isList;
    private final List<ItemStack> stacksIn;
    private final String[] runes;
    private final ItemStack in;
    private final ItemStack out;
    private IRitualRecipeBuilder builder;

    public RitualRecipe(String[] runes, ItemStack in, ItemStack out, IRitualRecipeBuilder builder) {
        this.in = in;
        this.out = out;
        this.isList = false;
        this.stacksIn = Lists.newArrayList();
        this.builder = builder;
        // A rune array longer than eight is cut to its first eight entries. A shorter array is
        // stored as given, and correctRune rejects it because it needs exactly eight.
        if (runes.length > 8) {
            this.runes = new String[8];
            for (int i = 0; i < 8; i++) {
                this.runes[i] = runes[i];
            }
        } else {
            this.runes = runes;
        }
    }

    public RitualRecipe(String[] runes, List<ItemStack> stacksIn, ItemStack out, IRitualRecipeBuilder builder) {
        // List recipes leave the single input null, so check isList() before calling getStackIn().
        this.in = null;
        this.out = out;
        this.isList = true;
        this.stacksIn = stacksIn;
        this.builder = builder;
        if (runes.length > 8) {
            this.runes = new String[8];
            for (int i = 0; i < 8; i++) {
                this.runes[i] = runes[i];
            }
        } else {
            this.runes = runes;
        }
    }

    public ItemStack getStackIn() {
        return this.in;
    }

    public ItemStack getResult() {
        return this.out;
    }

    public String[] getRunes() {
        return this.runes;
    }

    public List<ItemStack> getStacksIn() {
        return this.stacksIn;
    }

    public boolean isList() {
        return this.isList;
    }

    public IRitualRecipeBuilder getBuilder() {
        return this.builder;
    }

    public static RitualRecipe getRecipeFromStackAndRunes(ItemStack stack, World world, BlockPos pos) {
        for (RitualRecipe recipe : RitualRegistry.Instance().getRecipes()) {
            boolean stop = false;
            // A list recipe matches when any one of its stacks agrees with stack. func_190916_E
            // must be equal, and func_77960_j must be equal unless the recipe side is
            // WILDCARD_VALUE.
            if (recipe.isList) {
                for (ItemStack st : recipe.getStacksIn()) {
                    if (st.func_190916_E() == stack.func_190916_E()) {
                        if (st.func_77973_b() == stack.func_77973_b()) {
                            if (st.func_77960_j() == stack.func_77960_j() || st.func_77960_j() == OreDictionary.WILDCARD_VALUE) {
                                stop = true;
                                break;
                            }
                        }
                    }
                }
            } else {
                if (recipe.getStackIn().func_190916_E() == stack.func_190916_E()) {
                    if (recipe.getStackIn().func_77973_b() == stack.func_77973_b()) {
                        if (recipe.getStackIn().func_77960_j() == stack.func_77960_j() || recipe.getStackIn().func_77960_j() == OreDictionary.WILDCARD_VALUE) {
                            stop = true;
                        }
                    }
                }
            }
            // A wrong rune ring cancels an input match, so the loop moves on to the next recipe;
            // null is returned when no recipe fits.
            if (!correctRune(recipe.getRunes(), world, pos)) {
                stop = false;
            }
            if (stop) {
                return recipe;
            }
        }
        return null;
    }

    public static boolean correctRune(String[] runes, World world, BlockPos pos) {
        // Each pass i tries one orientation, and the method returns true on the first orientation
        // where all eight positions match.
        if (runes.length != 8) return false;
        for (int i = 0; i < 4; i++) {
            boolean correct = true;
            for (int j = 0; j < 4; j++) {
                // For j = 0..3 the base offsets in the first and third coordinates are (1,-1),
                // (1,0), (1,1) and (0,-1). Each is turned i times with CLOCKWISE_90 and added to
                // pos for runes[j]. A further CLOCKWISE_180 gives the opposite cell, checked
                // against runes[7 - j].
                BlockPos runePos = new BlockPos(1 - (j + 1) / 4, pos.func_177956_o(), j - 3 * (j / 3) - 1);
                for (int k = 0; k < i; k++) {
                    runePos = runePos.func_190942_a(Rotation.CLOCKWISE_90);
                }
                BlockPos runePos2 = new BlockPos(runePos.func_177958_n() + pos.func_177958_n(), pos.func_177956_o(), runePos.func_177952_p() + pos.func_177952_p());
                runePos = runePos.func_190942_a(Rotation.CLOCKWISE_180);
                BlockPos runePos3 = new BlockPos(runePos.func_177958_n() + pos.func_177958_n(), pos.func_177956_o(), runePos.func_177952_p() + pos.func_177952_p());
                IBlockState rune = world.func_180495_p(runePos2);
                IBlockState rune2 = world.func_180495_p(runePos3);
                // The orientation fails if either cell lacks a BlockRune, or if a CRYSTAL value
                // differs from the CrystalType named by its rune string.
                if (rune.func_177230_c() instanceof BlockRune && rune2.func_177230_c() instanceof BlockRune) {
                    if (rune.func_177229_b(BlockRune.CRYSTAL) != MagicWand.CrystalType.getFromName(runes[j])) {
                        correct = false;
                    }
                    if (rune2.func_177229_b(BlockRune.CRYSTAL) != MagicWand.CrystalType.getFromName(runes[7 - j])) {
                        correct = false;
                    }
                } else {
                    correct = false;
                }
            }
            if (correct) {
                return true;
            }
        }
        return false;
    }
}
