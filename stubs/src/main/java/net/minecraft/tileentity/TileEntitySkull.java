// Stand-in for Minecraft 1.12.2's TileEntitySkull: only what the mod calls, for running it without the game.
package net.minecraft.tileentity;

import net.minecraft.nbt.NBTTagCompound;

/**
 * Rotation and owner are not kept here, unlike the game.
 */
public class TileEntitySkull extends TileEntity {
    /** 0 skeleton, 1 wither skeleton, 2 zombie, 3 player, 4 creeper, 5 dragon. */
    private int field_145908_a;

    public int func_145904_a() { return field_145908_a; }

    public void func_152107_a(int type) {
        field_145908_a = type;
        func_70296_d();
    }

    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);
        field_145908_a = compound.func_74771_c("SkullType");
    }

    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        super.func_189515_b(compound);
        compound.func_74774_a("SkullType", (byte) (field_145908_a & 255));
        return compound;
    }
}
