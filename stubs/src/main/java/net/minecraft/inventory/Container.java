// Stand-in for Minecraft 1.12.2's Container: the slots of an open GUI, clicks (pickup, shift-click) and stack merging.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container {
    public List<ItemStack> field_75153_a = new ArrayList<>();
    public List<Slot> field_75151_b = new ArrayList<>();
    // host: the stack held on the mouse cursor (the game keeps it in InventoryPlayer)
    public ItemStack heldStack = ItemStack.field_190927_a;

    protected Slot func_75146_a(Slot slot) {
        slot.field_75222_d = field_75151_b.size();
        field_75151_b.add(slot);
        field_75153_a.add(ItemStack.field_190927_a);
        return slot;
    }

    public abstract boolean func_75145_c(EntityPlayer player);

    public ItemStack func_82846_b(EntityPlayer player, int index) {
        Slot slot = field_75151_b.get(index);
        return slot == null ? ItemStack.field_190927_a : slot.func_75211_c();
    }

    /**
     * Only refreshes the snapshot here, while the game also sends each changed slot to the
     * container's listeners.
     */
    public void func_75142_b() {
        for (int i = 0; i < field_75151_b.size(); i++) {
            ItemStack now = field_75151_b.get(i).func_75211_c();
            if (!ItemStack.func_77989_b(field_75153_a.get(i), now)) field_75153_a.set(i, now.func_77946_l());
        }
    }

    /**
     * Tries the inventory before dropping, where the game drops the held stack straight away.
     */
    public void func_75134_a(EntityPlayer player) {
        if (!heldStack.func_190926_b() && !player.field_71071_by.func_70441_a(heldStack)) player.func_71019_a(heldStack, false);
        heldStack = ItemStack.field_190927_a;
    }

    private static boolean same(ItemStack a, ItemStack b) {
        return ItemStack.func_179545_c(a, b) && ItemStack.func_77970_a(a, b);
    }

    // button 0 = left, 1 = right; slot -999 (outside) drops the held stack; PICKUP picks up, puts down, merges or swaps with the held stack, QUICK_MOVE is shift-click
    public ItemStack func_184996_a(int slotId, int button, ClickType type, EntityPlayer player) {
        // Only left and right buttons with PICKUP and QUICK_MOVE are handled, whereas the game's
        // click also covers dragging, number-key swaps, middle-click cloning, throwing and
        // double-click collecting.
        if (button != 0 && button != 1) return ItemStack.field_190927_a;
        if (slotId == -999 && type == ClickType.PICKUP && !heldStack.func_190926_b()) {
            player.func_71019_a(button == 0 ? heldStack : heldStack.func_77979_a(1), true);
            if (button == 0 || heldStack.func_190926_b()) heldStack = ItemStack.field_190927_a;
        }
        if (slotId < 0) return ItemStack.field_190927_a;
        Slot slot = field_75151_b.get(slotId);
        if (type == ClickType.QUICK_MOVE) {
            if (slot == null || !slot.func_82869_a(player)) return ItemStack.field_190927_a;
            ItemStack result = ItemStack.field_190927_a;
            int n = 0;
            for (ItemStack r = func_82846_b(player, slotId); !r.func_190926_b() && ItemStack.func_179545_c(slot.func_75211_c(), r); r = func_82846_b(player, slotId)) {
                result = r.func_77946_l();
                // The game's loop has no such cap and would hang; here a transfer that keeps
                // returning the slot's stack throws after 1000 rounds.
                if (++n > 1000) throw new IllegalStateException("shift-click never ends: transferStackInSlot keeps returning the slot's stack");
            }
            return result;
        }
        ItemStack in = slot.func_75211_c(), held = heldStack, result = in.func_77946_l();
        if (in.func_190926_b()) {
            if (!held.func_190926_b() && slot.func_75214_a(held)) {
                int n = Math.min(button == 0 ? held.func_190916_E() : 1, slot.func_178170_b(held));
                slot.func_75215_d(held.func_77979_a(n));
            }
        } else if (slot.func_82869_a(player)) {
            if (held.func_190926_b()) {
                heldStack = slot.func_75209_a(button == 0 ? in.func_190916_E() : (in.func_190916_E() + 1) / 2);
                if (slot.func_75211_c().func_190926_b()) slot.func_75215_d(ItemStack.field_190927_a);
                slot.func_190901_a(player, heldStack);
            } else if (slot.func_75214_a(held)) {
                if (same(in, held)) {
                    int n = Math.min(button == 0 ? held.func_190916_E() : 1, Math.min(slot.func_178170_b(held), held.func_77976_d()) - in.func_190916_E());
                    if (n > 0) {
                        held.func_190918_g(n);
                        in.func_190917_f(n);
                    }
                } else if (held.func_190916_E() <= slot.func_178170_b(held)) {
                    slot.func_75215_d(held);
                    heldStack = in;
                }
            } else if (same(in, held) && held.func_77976_d() > 1 && in.func_190916_E() + held.func_190916_E() <= held.func_77976_d()) {
                held.func_190917_f(in.func_190916_E());
                slot.func_75209_a(in.func_190916_E());
                if (slot.func_75211_c().func_190926_b()) slot.func_75215_d(ItemStack.field_190927_a);
                slot.func_190901_a(player, held);
            }
        }
        if (heldStack.func_190926_b()) heldStack = ItemStack.field_190927_a;
        slot.func_75218_e();
        return result;
    }

    protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        if (stack.func_77985_e()) {
            for (int k = 0; k < end - start && !stack.func_190926_b(); k++) {
                Slot slot = field_75151_b.get(reverse ? end - 1 - k : start + k);
                ItemStack in = slot.func_75211_c();
                if (in.func_190926_b() || !same(stack, in)) continue;
                int n = Math.min(stack.func_190916_E(), Math.min(stack.func_77976_d(), slot.func_178170_b(stack)) - in.func_190916_E());
                if (n > 0) {
                    stack.func_190918_g(n);
                    in.func_190917_f(n);
                    slot.func_75218_e();
                    moved = true;
                }
            }
        }
        for (int k = 0; k < end - start && !stack.func_190926_b(); k++) {
            Slot slot = field_75151_b.get(reverse ? end - 1 - k : start + k);
            if (slot.func_75211_c().func_190926_b() && slot.func_75214_a(stack)) {
                slot.func_75215_d(stack.func_77979_a(Math.min(stack.func_190916_E(), slot.func_178170_b(stack))));
                moved = true;
                break;
            }
        }
        return moved;
    }
}
