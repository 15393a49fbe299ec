// Stand-in for Minecraft 1.12.2's MobSpawnerBaseLogic: a spawner's data (the entity it spawns), kept in NBT.
package net.minecraft.tileentity;

import javax.annotation.Nullable;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.ResourceLocation;

/**
 * Keeps a spawner's delay, next-spawn entity and potentials in NBT; unlike Minecraft's spawner it
 * neither reads nor writes the delay bounds, spawn count, entity cap or ranges.
 */
public class MobSpawnerBaseLogic {
    private int field_98286_b = 20;
    /** The entity compound of the next spawn; its "id" names the mob. */
    private NBTTagCompound field_98282_f = new NBTTagCompound();
    private NBTTagList field_98285_e = new NBTTagList();

    @Nullable
    public ResourceLocation func_190895_g() {
        String id = field_98282_f.func_74779_i("id");
        return id.isEmpty() ? null : new ResourceLocation(id);
    }

    public void func_190894_a(@Nullable ResourceLocation id) {
        if (id != null) field_98282_f.func_74778_a("id", id.toString());
    }

    public void func_98270_a(NBTTagCompound nbt) {
        field_98286_b = nbt.func_74765_d("Delay");
        NBTBase potentials = nbt.func_74781_a("SpawnPotentials");
        field_98285_e = potentials instanceof NBTTagList ? (NBTTagList) potentials.func_74737_b() : new NBTTagList();
        if (nbt.func_74764_b("SpawnData")) field_98282_f = nbt.func_74775_l("SpawnData").func_74737_b();
    }

    public NBTTagCompound func_189530_b(NBTTagCompound nbt) {
        nbt.func_74777_a("Delay", (short) field_98286_b);
        nbt.func_74782_a("SpawnData", field_98282_f.func_74737_b());
        nbt.func_74782_a("SpawnPotentials", field_98285_e.func_74737_b());
        return nbt;
    }
}
