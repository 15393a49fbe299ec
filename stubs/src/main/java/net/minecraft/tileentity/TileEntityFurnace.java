// Stand-in for Minecraft 1.12.2's TileEntityFurnace: burns fuel to smelt its input (slots: 0 input, 1 fuel, 2 output).
package net.minecraft.tileentity;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.util.ITickable;
import net.minecraft.util.NonNullList;

public class TileEntityFurnace extends TileEntity implements ITickable {
    public final NonNullList<ItemStack> field_145957_n = NonNullList.func_191197_a(3, ItemStack.field_190927_a);
    public int field_145956_a, field_145963_i, field_174906_k; // burn ticks left, burn ticks of the last fuel, cook ticks

    // Forge asks the item first (-1: no opinion); of the vanilla fuels the stand-in knows coal.
    public static int func_145952_a(ItemStack stack) {
        if (stack.func_190926_b()) return 0;
        int t = stack.func_77973_b().getItemBurnTime(stack);
        if (t >= 0) return t;
        return stack.func_77973_b() == Items.field_151044_h ? 1600 : 0;
    }

    public static boolean func_145954_b(ItemStack stack) { return func_145952_a(stack) > 0; }

    // Each item takes 200 ticks while fuel burns; a new fuel item is lit when the last one is out and there is work.
    @Override
    public void func_73660_a() {
        if (field_145956_a > 0) field_145956_a--;
        ItemStack in = field_145957_n.get(0), fuel = field_145957_n.get(1), out = field_145957_n.get(2);
        ItemStack res = in.func_190926_b() ? ItemStack.field_190927_a : FurnaceRecipes.func_77602_a().func_151395_a(in);
        boolean can = !res.func_190926_b() && (out.func_190926_b()
                || ItemStack.func_179545_c(out, res) && out.func_190916_E() + res.func_190916_E() <= out.func_77976_d());
        if (field_145956_a == 0 && can && func_145954_b(fuel)) {
            field_145956_a = field_145963_i = func_145952_a(fuel);
            // Unlike the game, a spent fuel's container item (a lava bucket's bucket) is not left.
            fuel.func_190918_g(1);
        }
        if (field_145956_a > 0 && can) {
            if (++field_174906_k < 200) return;
            if (out.func_190926_b()) field_145957_n.set(2, res.func_77946_l());
            else out.func_190917_f(res.func_190916_E());
            in.func_190918_g(1);
        }
        field_174906_k = 0;
    }
}
