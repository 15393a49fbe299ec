// Stand-in for Minecraft 1.12.2's EntityItem: an item stack lying in the world.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityItem extends Entity {
    private ItemStack item = ItemStack.field_190927_a;
    private int pickupDelay;

    public EntityItem(World world) {
        super(world);
        field_70130_N = field_70131_O = 0.25F;
    }

    public EntityItem(World world, double x, double y, double z, ItemStack stack) {
        this(world);
        func_70107_b(x, y, z);
        item = stack;
    }

    public ItemStack func_92059_d() { return item; }

    public void func_92058_a(ItemStack stack) { item = stack; }

    public void func_174867_a(int ticks) { pickupDelay = ticks; }

    public boolean func_174874_s() { return pickupDelay > 0; }

    /**
     * Only counts down the pickup delay and removes an emptied item, while the game's item also
     * falls, merges and despawns.
     */
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (pickupDelay > 0) pickupDelay--;
        if (item.func_190926_b()) func_70106_y();
    }
}
