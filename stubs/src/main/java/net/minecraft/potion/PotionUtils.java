// Stand-in for Minecraft 1.12.2's PotionUtils: the potion type a stack carries in its "Potion" tag.
package net.minecraft.potion;

import net.minecraft.init.PotionTypes;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class PotionUtils {
    public static ItemStack func_185188_a(ItemStack stack, PotionType type) {
        if (type == PotionTypes.field_185229_a) {
            // A tag left empty stays on the stack here; the game sets the stack's tag to null in
            // that case.
            if (stack.func_77978_p() != null) stack.func_77978_p().func_82580_o("Potion");
        } else {
            if (stack.func_77978_p() == null) stack.func_77982_d(new NBTTagCompound());
            stack.func_77978_p().func_74778_a("Potion", type.toString());
        }
        return stack;
    }

    public static PotionType func_185191_c(ItemStack stack) { return func_185187_c(stack.func_77978_p()); }

    public static PotionType func_185187_c(NBTTagCompound tag) {
        return tag == null ? PotionTypes.field_185229_a : PotionType.func_185168_a(tag.func_74779_i("Potion"));
    }
}
