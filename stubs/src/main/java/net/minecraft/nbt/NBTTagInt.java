// Stand-in for Minecraft 1.12.2's NBTTagInt: an int tag.
package net.minecraft.nbt;

public class NBTTagInt extends NBTPrimitive {
    public NBTTagInt(int data) { super(data, ""); }

    @Override
    public byte func_74732_a() { return 3; }
}
