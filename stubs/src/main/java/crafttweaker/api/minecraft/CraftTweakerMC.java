// Stand-in for CraftTweaker's CraftTweakerMC: only what the mod calls, for running it without the game.
package crafttweaker.api.minecraft;

import crafttweaker.api.item.IItemStack;
import crafttweaker.api.oredict.IOreDictEntry;
import crafttweaker.mc1120.item.MCItemStack;
import crafttweaker.mc1120.oredict.MCOreDictEntry;
import net.minecraft.item.ItemStack;

public class CraftTweakerMC {
    /** A copy of the game stack behind a script stack (count, meta, tag kept); EMPTY for null. */
    public static ItemStack getItemStack(IItemStack item) {
        if (item == null) return ItemStack.field_190927_a;
        Object o = item.getInternal();
        return o instanceof ItemStack ? ((ItemStack) o).func_77946_l() : ItemStack.field_190927_a;
    }

    /** The script view of a game stack; null for an empty stack. */
    public static IItemStack getIItemStack(ItemStack stack) {
        return stack == null || stack.func_190926_b() ? null : new MCItemStack(stack);
    }

    public static IOreDictEntry getOreDict(String name) {
        return new MCOreDictEntry(name);
    }
}
