// Stand-in for Minecraft 1.12.2's NBTTagList: a list of tags of one type.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
    private List<NBTBase> list = new ArrayList<NBTBase>();
    private byte type = 0;

    @Override
    public byte func_74732_a() { return 9; }

    public void func_74742_a(NBTBase tag) {
        if (type == 0) type = tag.func_74732_a();
        else if (type != tag.func_74732_a()) return;
        list.add(tag);
    }

    public void func_150304_a(int i, NBTBase tag) {
        if (i < 0 || i >= list.size()) return;
        if (type == 0) type = tag.func_74732_a();
        else if (type != tag.func_74732_a()) return;
        list.set(i, tag);
    }

    public NBTBase func_74744_a(int i) { return list.remove(i); }

    /**
     * Out-of-range indexes give null here, where the game returns a new end tag.
     */
    public NBTBase func_179238_g(int i) { return i >= 0 && i < list.size() ? list.get(i) : null; }

    public NBTTagCompound func_150305_b(int i) {
        NBTBase t = func_179238_g(i);
        return t instanceof NBTTagCompound ? (NBTTagCompound) t : new NBTTagCompound();
    }

    public int func_186858_c(int i) {
        NBTBase t = func_179238_g(i);
        return t instanceof NBTTagInt ? ((NBTTagInt) t).func_150287_d() : 0;
    }

    public String func_150307_f(int i) {
        NBTBase t = func_179238_g(i);
        return t == null ? "" : t.func_74732_a() == 8 ? t.func_150285_a_() : t.toString();
    }

    public int func_74745_c() { return list.size(); }

    public int func_150303_d() { return type; }

    @Override
    public boolean func_82582_d() { return list.isEmpty(); }

    @Override
    public NBTTagList func_74737_b() {
        NBTTagList c = new NBTTagList();
        c.type = type;
        for (NBTBase t : list) c.list.add(t.func_74737_b());
        return c;
    }

    @Override
    void func_74734_a(DataOutput out) throws IOException {
        // When the game writes an empty list it also resets the list's type to 0, so tags of any
        // type can be added afterwards; here the type stays.
        out.writeByte(list.isEmpty() ? 0 : type);
        out.writeInt(list.size());
        for (NBTBase t : list) t.func_74734_a(out);
    }

    @Override
    void read(DataInput in) throws IOException {
        type = in.readByte();
        int n = in.readInt();
        list = new ArrayList<NBTBase>();
        for (int i = 0; i < n; i++) {
            NBTBase t = create(type);
            t.read(in);
            list.add(t);
        }
    }

    @Override
    public boolean equals(Object o) {
        return super.equals(o) && type == ((NBTTagList) o).type && list.equals(((NBTTagList) o).list);
    }

    @Override
    public int hashCode() { return list.hashCode(); }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder("[");
        for (int i = 0; i < list.size(); i++) b.append(i > 0 ? "," : "").append(list.get(i));
        return b.append(']').toString();
    }
}
