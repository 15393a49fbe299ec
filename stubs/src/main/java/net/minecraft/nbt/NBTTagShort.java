// Stand-in for Minecraft 1.12.2's NBTTagShort: a short tag.
package net.minecraft.nbt;

public class NBTTagShort extends NBTPrimitive {
    public NBTTagShort(short data) { super(data, "s"); }

    @Override
    public byte func_74732_a() { return 2; }
}
