// Stand-in for Forge's ItemStackHandler: an item handler backed by a list of stacks, saved to NBT.
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.NonNullList;

/**
 * Unlike Forge's ItemStackHandler, this stub does not implement INBTSerializable, so serializeNBT
 * and deserializeNBT are plain methods here.
 */
public class ItemStackHandler implements IItemHandlerModifiable {
    protected NonNullList<ItemStack> stacks;

    public ItemStackHandler() {
        this(1);
    }

    public ItemStackHandler(int size) {
        stacks = NonNullList.func_191197_a(size, ItemStack.field_190927_a);
    }

    public void setSize(int size) {
        stacks = NonNullList.func_191197_a(size, ItemStack.field_190927_a);
    }

    public void setStackInSlot(int slot, ItemStack stack) {
        validateSlotIndex(slot);
        stacks.set(slot, stack);
        onContentsChanged(slot);
    }

    public int getSlots() {
        return stacks.size();
    }

    public ItemStack getStackInSlot(int slot) {
        validateSlotIndex(slot);
        return stacks.get(slot);
    }

    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        if (stack.func_190926_b()) return ItemStack.field_190927_a;
        if (!isItemValid(slot, stack)) return stack;
        validateSlotIndex(slot);
        ItemStack existing = stacks.get(slot);
        int limit = getStackLimit(slot, stack);
        if (!existing.func_190926_b()) {
            if (!canStack(stack, existing)) return stack;
            limit -= existing.func_190916_E();
        }
        if (limit <= 0) return stack;
        boolean reachedLimit = stack.func_190916_E() > limit;
        if (!simulate) {
            if (existing.func_190926_b()) stacks.set(slot, reachedLimit ? withCount(stack, limit) : stack);
            else existing.func_190920_e(existing.func_190916_E() + (reachedLimit ? limit : stack.func_190916_E()));
            onContentsChanged(slot);
        }
        return reachedLimit ? withCount(stack, stack.func_190916_E() - limit) : ItemStack.field_190927_a;
    }

    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        if (amount == 0) return ItemStack.field_190927_a;
        validateSlotIndex(slot);
        ItemStack existing = stacks.get(slot);
        if (existing.func_190926_b()) return ItemStack.field_190927_a;
        int toExtract = Math.min(amount, existing.func_77976_d());
        if (existing.func_190916_E() <= toExtract) {
            if (simulate) return existing.func_77946_l();
            stacks.set(slot, ItemStack.field_190927_a);
            onContentsChanged(slot);
            return existing;
        }
        if (!simulate) {
            stacks.set(slot, withCount(existing, existing.func_190916_E() - toExtract));
            onContentsChanged(slot);
        }
        return withCount(existing, toExtract);
    }

    public int getSlotLimit(int slot) {
        return 64;
    }

    protected int getStackLimit(int slot, ItemStack stack) {
        return Math.min(getSlotLimit(slot), stack.func_77976_d());
    }

    public boolean isItemValid(int slot, ItemStack stack) {
        return true;
    }

    // {Items: [{Slot, stack...}], Size}
    public NBTTagCompound serializeNBT() {
        NBTTagList list = new NBTTagList();
        for (int i = 0; i < stacks.size(); i++) {
            if (stacks.get(i).func_190926_b()) continue;
            NBTTagCompound tag = new NBTTagCompound();
            tag.func_74768_a("Slot", i);
            stacks.get(i).func_77955_b(tag);
            list.func_74742_a(tag);
        }
        NBTTagCompound nbt = new NBTTagCompound();
        nbt.func_74782_a("Items", list);
        nbt.func_74768_a("Size", stacks.size());
        return nbt;
    }

    public void deserializeNBT(NBTTagCompound nbt) {
        setSize(nbt.func_74764_b("Size") ? nbt.func_74762_e("Size") : stacks.size());
        // Forge reads the list with getTagList, which gives an empty list for a tag of another
        // type; this cast throws instead.
        NBTTagList list = nbt.func_74764_b("Items") ? (NBTTagList) nbt.func_74781_a("Items") : new NBTTagList();
        for (int i = 0; i < list.func_74745_c(); i++) {
            NBTTagCompound tag = (NBTTagCompound) list.func_179238_g(i);
            int slot = tag.func_74762_e("Slot");
            if (slot >= 0 && slot < stacks.size()) stacks.set(slot, new ItemStack(tag));
        }
        onLoad();
    }

    protected void validateSlotIndex(int slot) {
        if (slot < 0 || slot >= stacks.size()) throw new RuntimeException("Slot " + slot + " not in valid range - [0," + stacks.size() + ")");
    }

    protected void onLoad() {
    }

    protected void onContentsChanged(int slot) {
    }

    // Same item, metadata and tag (Forge's ItemHandlerHelper.canItemStacksStack).
    static boolean canStack(ItemStack a, ItemStack b) {
        // Unlike Forge's canItemStacksStack, this check never compares the stacks' capabilities.
        if (a.func_190926_b() || a.func_77973_b() != b.func_77973_b() || a.func_77960_j() != b.func_77960_j()) return false;
        if (a.func_77942_o() != b.func_77942_o()) return false;
        return !a.func_77942_o() || a.func_77978_p().equals(b.func_77978_p());
    }

    static ItemStack withCount(ItemStack stack, int count) {
        if (count <= 0) return ItemStack.field_190927_a;
        ItemStack c = stack.func_77946_l();
        c.func_190920_e(count);
        return c;
    }
}
