// Stand-in for Minecraft 1.12.2's TileEntityMobSpawner: only what the mod calls, for running it without the game.
package net.minecraft.tileentity;

import net.minecraft.nbt.NBTTagCompound;

/**
 * Never ticks or spawns, unlike the game's.
 */
public class TileEntityMobSpawner extends TileEntity {
    private final MobSpawnerBaseLogic field_145882_a = new MobSpawnerBaseLogic();

    public MobSpawnerBaseLogic func_145881_a() { return field_145882_a; }

    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);
        field_145882_a.func_98270_a(compound);
    }

    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        super.func_189515_b(compound);
        return field_145882_a.func_189530_b(compound);
    }
}
