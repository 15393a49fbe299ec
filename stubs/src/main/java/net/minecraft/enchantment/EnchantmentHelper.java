// Stand-in for Minecraft 1.12.2's EnchantmentHelper: reads enchantment levels off a stack's "ench" list.
package net.minecraft.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class EnchantmentHelper {
    public static int func_77506_a(Enchantment ench, ItemStack stack) {
        Integer l = func_82781_a(stack).get(ench);
        return l == null ? 0 : l;
    }

    public static Map<Enchantment, Integer> func_82781_a(ItemStack stack) {
        Map<Enchantment, Integer> m = new LinkedHashMap<Enchantment, Integer>();
        if (stack.func_190926_b()) return m;
        // An enchanted book's stored list is not read here, unlike Minecraft, which uses it for
        // books.
        NBTTagList list = stack.func_77986_q();
        for (int i = 0; i < list.func_74745_c(); i++) {
            NBTTagCompound e = list.func_150305_b(i);
            Enchantment en = Enchantment.func_185262_c(e.func_74765_d("id"));
            if (en != null) m.put(en, (int) e.func_74765_d("lvl"));
        }
        return m;
    }
}
