// Stand-in for Forge's OreDictionary: ore names -> item stacks (metadata 32767 matches any).
package net.minecraftforge.oredict;

import java.util.*;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public class OreDictionary {
    public static final int WILDCARD_VALUE = Short.MAX_VALUE;
    private static final List<String> names = new ArrayList<>();
    private static final List<List<ItemStack>> ores = new ArrayList<>();

    public static int getOreID(String name) {
        int id = names.indexOf(name);
        if (id < 0) {
            names.add(name);
            ores.add(new ArrayList<>());
            id = names.size() - 1;
        }
        return id;
    }

    public static String getOreName(int id) {
        return id >= 0 && id < names.size() ? names.get(id) : "Unknown";
    }

    public static void registerOre(String name, ItemStack ore) {
        // Forge logs an error and skips an empty stack; this stub throws instead.
        if (ore.func_190926_b()) throw new IllegalArgumentException("Empty stack for ore name " + name);
        ores.get(getOreID(name)).add(ore);
    }

    // The live entries of the name (empty for an unknown name); callers must not change them.
    public static List<ItemStack> getOres(String name) {
        return Collections.unmodifiableList(ores.get(getOreID(name)));
    }


    public static int[] getOreIDs(ItemStack stack) {
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < ores.size(); i++)
            for (ItemStack o : ores.get(i))
                if (itemMatches(o, stack, false)) {
                    ids.add(i);
                    break;
                }
        int[] out = new int[ids.size()];
        for (int i = 0; i < out.length; i++) out[i] = ids.get(i);
        return out;
    }

    // Same item, and same metadata unless the target's is the wildcard (and not strict).
    public static boolean itemMatches(ItemStack target, ItemStack input, boolean strict) {
        // Two empty stacks never match here, whereas Forge's check lets them match. Forge's
        // getOreIDs also throws on an empty stack, while this one returns an empty array.
        if (input.func_190926_b() || target.func_190926_b() || target.func_77973_b() != input.func_77973_b()) return false;
        return target.func_77960_j() == input.func_77960_j() || !strict && target.func_77960_j() == WILDCARD_VALUE;
    }

    // Host: the vanilla entries Forge registers at startup (after Bootstrap).
    public static void initVanillaEntries() {
        // This registers only part of Forge's vanilla entries, which also cover names such as
        // logWood and plankWood.
        registerOre("ingotIron", new ItemStack(Items.field_151042_j));
        registerOre("ingotGold", new ItemStack(Items.field_151043_k));
        registerOre("gemDiamond", new ItemStack(Items.field_151045_i));
        registerOre("oreIron", new ItemStack(Blocks.field_150366_p));
        registerOre("oreGold", new ItemStack(Blocks.field_150352_o));
        registerOre("oreCoal", new ItemStack(Blocks.field_150365_q));
        registerOre("oreLapis", new ItemStack(Blocks.field_150369_x));
        registerOre("oreDiamond", new ItemStack(Blocks.field_150482_ag));
        registerOre("oreEmerald", new ItemStack(Blocks.field_150412_bA));
        registerOre("oreRedstone", new ItemStack(Blocks.field_150450_ax));
        registerOre("oreQuartz", new ItemStack(Blocks.field_150449_bY));
        registerOre("stone", new ItemStack(Blocks.field_150348_b));
        registerOre("dirt", new ItemStack(Blocks.field_150346_d, 1, WILDCARD_VALUE));
        registerOre("sand", new ItemStack(Blocks.field_150354_m, 1, WILDCARD_VALUE));
        registerOre("netherrack", new ItemStack(Blocks.field_150424_aL));
        registerOre("endstone", new ItemStack(Blocks.field_150377_bs));
        registerOre("blockCoal", new ItemStack(Blocks.field_150402_ci));
        registerOre("treeLeaves", new ItemStack(Blocks.field_150362_t, 1, WILDCARD_VALUE));
        registerOre("treeLeaves", new ItemStack(Blocks.field_150361_u, 1, WILDCARD_VALUE));
        registerOre("chestWood", new ItemStack(Blocks.field_150486_ae));
        registerOre("chest", new ItemStack(Blocks.field_150486_ae));
        registerOre("chest", new ItemStack(Blocks.field_150447_bR));
        registerOre("chestTrapped", new ItemStack(Blocks.field_150447_bR));
    }
}
