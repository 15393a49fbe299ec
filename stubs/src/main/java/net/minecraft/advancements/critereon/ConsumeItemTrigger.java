// Stand-in for Minecraft 1.12.2's ConsumeItemTrigger: no advancements here, it records each consumption.
package net.minecraft.advancements.critereon;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;

public class ConsumeItemTrigger {
    /** Host: what was consumed, in order (copies of the stacks, player kept alongside). */
    public final List<ItemStack> consumed = new ArrayList<ItemStack>();
    public final List<EntityPlayerMP> players = new ArrayList<EntityPlayerMP>();

    public void func_193148_a(EntityPlayerMP player, ItemStack stack) {
        players.add(player);
        consumed.add(stack.func_77946_l());
    }
}
