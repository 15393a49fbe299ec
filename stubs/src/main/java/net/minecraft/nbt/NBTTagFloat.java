// Stand-in for Minecraft 1.12.2's NBTTagFloat: a float tag.
package net.minecraft.nbt;

public class NBTTagFloat extends NBTPrimitive {
    public NBTTagFloat(float data) { super(data, "f"); }

    @Override
    public byte func_74732_a() { return 5; }
}
