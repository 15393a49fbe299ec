// Stand-in for Minecraft 1.12.2's ContainerRepair: the anvil, working out its output from the two inputs (no slots).
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AnvilUpdateEvent;

public class ContainerRepair extends Container {
    // host: the two inputs and the output
    public ItemStack left = ItemStack.field_190927_a, right = ItemStack.field_190927_a, output = ItemStack.field_190927_a;
    public int field_82854_e, field_82856_l; // level cost, right items used
    public String field_82857_m; // the new name: none until the client sends one

    /**
     * Always true here; the game needs the anvil block still there and the player within 8 blocks.
     */
    @Override
    public boolean func_75145_c(EntityPlayer player) { return true; }

    // Forge's AnvilUpdateEvent decides first; else each repair item of the left tool restores a quarter of its durability.
    public void func_82848_d() {
        output = ItemStack.field_190927_a;
        field_82854_e = field_82856_l = 0;
        if (left.func_190926_b() || right.func_190926_b()) return;
        AnvilUpdateEvent e = new AnvilUpdateEvent(left, right, field_82857_m, 0);
        if (MinecraftForge.EVENT_BUS.post(e)) return;
        if (!e.getOutput().func_190926_b()) {
            output = e.getOutput();
            field_82854_e = e.getCost();
            field_82856_l = e.getMaterialCost();
            return;
        }
        if (!left.func_77984_f() || !left.func_77973_b().func_82789_a(left, right)) return;
        ItemStack out = left.func_77946_l();
        for (; field_82856_l < right.func_190916_E() && out.func_77952_i() > 0; field_82856_l++)
            out.func_77964_b(out.func_77952_i() - Math.max(1, out.func_77958_k() / 4));
        output = out;
        field_82854_e = field_82856_l;
    }
}
