/*
 * A mixture item whose display name depends on its NBT: a stack with a "Mix" tag uses the normal
 * name, and every other stack shows the translated, trimmed name of the item key passed in as
 * failed.
 */
package com.zenvitor.mod.items;

import net.minecraft.item.ItemStack;
import net.minecraft.util.text.translation.I18n;

public class UnknownMixture extends ItemBase {

    private String failed;

    public UnknownMixture(String name, String failed) {
        super(name);
        this.failed = failed;
    }

    @Override
    public String func_77653_i(ItemStack stack) {
        if (stack.func_77942_o() && stack.func_77978_p().func_74764_b("Mix"))
            return super.func_77653_i(stack);
        else return I18n.func_74838_a("item." + failed + ".name").trim();
    }
}
