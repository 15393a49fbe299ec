// Stand-in for Minecraft 1.12.2's NBTTagString: a string tag.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagString extends NBTBase {
    private String data;

    public NBTTagString(String data) {
        if (data == null) throw new NullPointerException("Null string not allowed");
        this.data = data;
    }

    @Override
    public byte func_74732_a() { return 8; }

    @Override
    public NBTTagString func_74737_b() { return new NBTTagString(data); }

    @Override
    void func_74734_a(DataOutput out) throws IOException { out.writeUTF(data); }

    @Override
    void read(DataInput in) throws IOException { data = in.readUTF(); }

    @Override
    public boolean func_82582_d() { return data.isEmpty(); }

    @Override
    public String func_150285_a_() { return data; }

    @Override
    public boolean equals(Object o) { return super.equals(o) && data.equals(((NBTTagString) o).data); }

    @Override
    public int hashCode() { return data.hashCode(); }

    @Override
    public String toString() { return "\"" + data.replace("\\", "\\\\").replace("\"", "\\\"") + "\""; }
}
