// Stand-in for Forge's SlotItemHandler: a container slot that reads and writes an IItemHandler slot.
package net.minecraftforge.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class SlotItemHandler extends net.minecraft.inventory.Slot {
    private final IItemHandler itemHandler;
    private final int index;

    public SlotItemHandler(IItemHandler itemHandler, int index, int xPosition, int yPosition) {
        // Forge passes a shared empty inventory to Slot; this stub passes null, so the slot's
        // inventory field is null.
        super(null, index, xPosition, yPosition);
        this.itemHandler = itemHandler;
        this.index = index;
    }

    public IItemHandler getItemHandler() {
        return itemHandler;
    }

    // Valid if the handler accepts the stack and a simulated insert into the emptied slot takes some of it.
    public boolean func_75214_a(ItemStack stack) {
        if (stack.func_190926_b() || !itemHandler.isItemValid(index, stack)) return false;
        return simulateInsert(stack).func_190916_E() < stack.func_190916_E();
    }

    public ItemStack func_75211_c() {
        return itemHandler.getStackInSlot(index);
    }

    public void func_75215_d(ItemStack stack) {
        ((IItemHandlerModifiable) itemHandler).setStackInSlot(index, stack);
        func_75218_e();
    }

    public void func_75218_e() {
    }

    public int func_75219_a() {
        return itemHandler.getSlotLimit(index);
    }

    // How many of this item the emptied slot would take.
    public int func_178170_b(ItemStack stack) {
        ItemStack max = stack.func_77946_l();
        max.func_190920_e(stack.func_77976_d());
        return max.func_190916_E() - simulateInsert(max).func_190916_E();
    }

    public boolean func_82869_a(EntityPlayer player) {
        return !itemHandler.extractItem(index, 1, true).func_190926_b();
    }

    public ItemStack func_75209_a(int amount) {
        return itemHandler.extractItem(index, amount, false);
    }

    private ItemStack simulateInsert(ItemStack stack) {
        if (!(itemHandler instanceof IItemHandlerModifiable)) return itemHandler.insertItem(index, stack, true);
        IItemHandlerModifiable h = (IItemHandlerModifiable) itemHandler;
        ItemStack current = h.getStackInSlot(index);
        h.setStackInSlot(index, ItemStack.field_190927_a);
        ItemStack rest = h.insertItem(index, stack, true);
        h.setStackInSlot(index, current);
        return rest;
    }
}
