// Stand-in for CraftTweaker's MCItemStack: an IItemStack holding its own copy of a game ItemStack.
package crafttweaker.mc1120.item;

import crafttweaker.api.item.IItemStack;
import java.util.Collections;
import java.util.List;
import net.minecraft.item.ItemStack;

public class MCItemStack implements IItemStack {
    private final ItemStack stack;

    public MCItemStack(ItemStack stack) {
        this.stack = stack.func_77946_l();
    }

    @Override
    public List<IItemStack> getItems() {
        return Collections.<IItemStack>singletonList(this);
    }

    @Override
    public int getAmount() {
        return stack.func_190916_E();
    }

    /** The held stack itself (callers copy it). */
    @Override
    public ItemStack getInternal() {
        return stack;
    }

    @Override
    public IItemStack amount(int amount) {
        if (stack.func_190926_b()) return this;
        ItemStack s = stack.func_77946_l();
        s.func_190920_e(amount);
        return new MCItemStack(s);
    }
}
