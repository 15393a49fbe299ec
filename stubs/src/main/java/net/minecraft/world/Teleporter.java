// Stand-in for Minecraft 1.12.2's Teleporter: places an entity arriving in a world; the stand-in has no portals.
package net.minecraft.world;

import net.minecraft.entity.Entity;
import net.minecraftforge.common.util.ITeleporter;

public class Teleporter implements ITeleporter {
    protected final WorldServer field_85192_a;

    public Teleporter(WorldServer world) {
        this.field_85192_a = world;
    }

    public void func_180266_a(Entity e, float yaw) {
        if (!func_180620_b(e, yaw)) {
            func_85188_a(e);
            func_180620_b(e, yaw);
        }
    }

    public boolean func_180620_b(Entity e, float yaw) { return false; }

    public boolean func_85188_a(Entity e) { return false; }

    public void func_85189_a(long worldTime) {}

    @Override
    public void placeEntity(World world, Entity e, float yaw) { func_180266_a(e, yaw); }
}
