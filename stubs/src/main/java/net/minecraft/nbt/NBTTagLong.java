// Stand-in for Minecraft 1.12.2's NBTTagLong: a long tag.
package net.minecraft.nbt;

public class NBTTagLong extends NBTPrimitive {
    public NBTTagLong(long data) { super(data, "L"); }

    @Override
    public byte func_74732_a() { return 4; }
}
