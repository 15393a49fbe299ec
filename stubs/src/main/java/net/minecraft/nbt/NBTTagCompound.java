// Stand-in for Minecraft 1.12.2's NBTTagCompound: named tags with typed getters and the game's defaults.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class NBTTagCompound extends NBTBase {
    /**
     * Entries keep insertion order here for keys, binary writing and toString; the game's compound
     * uses a HashMap, so its order follows the key hashes.
     */
    private final Map<String, NBTBase> map = new LinkedHashMap<String, NBTBase>();

    @Override
    public byte func_74732_a() { return 10; }

    public Set<String> func_150296_c() { return map.keySet(); }

    public int func_186856_d() { return map.size(); }

    @Override
    public boolean func_82582_d() { return map.isEmpty(); }

    public void func_74782_a(String key, NBTBase value) {
        if (value == null) throw new IllegalArgumentException("Invalid null NBT value with key " + key);
        map.put(key, value);
    }

    public void func_74774_a(String key, byte v) { map.put(key, new NBTTagByte(v)); }
    public void func_74777_a(String key, short v) { map.put(key, new NBTTagShort(v)); }
    public void func_74768_a(String key, int v) { map.put(key, new NBTTagInt(v)); }
    public void func_74772_a(String key, long v) { map.put(key, new NBTTagLong(v)); }
    public void func_74776_a(String key, float v) { map.put(key, new NBTTagFloat(v)); }
    public void func_74780_a(String key, double v) { map.put(key, new NBTTagDouble(v)); }
    public void func_74778_a(String key, String v) { map.put(key, new NBTTagString(v)); }
    public void func_74757_a(String key, boolean v) { func_74774_a(key, (byte) (v ? 1 : 0)); }

    public NBTBase func_74781_a(String key) { return map.get(key); }

    public byte func_150299_b(String key) {
        NBTBase t = map.get(key);
        return t == null ? 0 : t.func_74732_a();
    }

    public boolean func_74764_b(String key) { return map.containsKey(key); }

    /** Type 99 matches any number. */
    public boolean func_150297_b(String key, int type) {
        int id = func_150299_b(key);
        return id == type || (type == 99 && id >= 1 && id <= 6);
    }

    private NBTPrimitive num(String key) {
        return func_150297_b(key, 99) ? (NBTPrimitive) map.get(key) : null;
    }

    public byte func_74771_c(String key) { NBTPrimitive n = num(key); return n == null ? 0 : n.func_150290_f(); }
    public short func_74765_d(String key) { NBTPrimitive n = num(key); return n == null ? 0 : n.func_150289_e(); }
    public int func_74762_e(String key) { NBTPrimitive n = num(key); return n == null ? 0 : n.func_150287_d(); }
    public long func_74763_f(String key) { NBTPrimitive n = num(key); return n == null ? 0 : n.func_150291_c(); }
    public float func_74760_g(String key) { NBTPrimitive n = num(key); return n == null ? 0 : n.func_150288_h(); }
    public double func_74769_h(String key) { NBTPrimitive n = num(key); return n == null ? 0 : n.func_150286_g(); }
    public boolean func_74767_n(String key) { return func_74771_c(key) != 0; }

    public String func_74779_i(String key) {
        return func_150297_b(key, 8) ? map.get(key).func_150285_a_() : "";
    }

    public NBTTagCompound func_74775_l(String key) {
        return func_150297_b(key, 10) ? (NBTTagCompound) map.get(key) : new NBTTagCompound();
    }

    public NBTTagList func_150295_c(String key, int type) {
        if (func_150297_b(key, 9)) {
            NBTTagList l = (NBTTagList) map.get(key);
            if (l.func_82582_d() || l.func_150303_d() == type) return l;
        }
        return new NBTTagList();
    }

    public void func_82580_o(String key) { map.remove(key); }

    @Override
    public NBTTagCompound func_74737_b() {
        NBTTagCompound c = new NBTTagCompound();
        for (Map.Entry<String, NBTBase> e : map.entrySet()) c.map.put(e.getKey(), e.getValue().func_74737_b());
        return c;
    }

    @Override
    void func_74734_a(DataOutput out) throws IOException {
        for (Map.Entry<String, NBTBase> e : map.entrySet()) {
            out.writeByte(e.getValue().func_74732_a());
            out.writeUTF(e.getKey());
            e.getValue().func_74734_a(out);
        }
        out.writeByte(0);
    }

    @Override
    void read(DataInput in) throws IOException {
        map.clear();
        byte id;
        while ((id = in.readByte()) != 0) {
            String key = in.readUTF();
            NBTBase t = create(id);
            t.read(in);
            map.put(key, t);
        }
    }

    @Override
    public boolean equals(Object o) { return super.equals(o) && map.equals(((NBTTagCompound) o).map); }

    @Override
    public int hashCode() { return map.hashCode(); }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder("{");
        // Keys are written bare here; the game quotes and escapes a key that has characters other
        // than letters, digits and . _ + -.
        for (Map.Entry<String, NBTBase> e : map.entrySet())
            b.append(b.length() > 1 ? "," : "").append(e.getKey()).append(':').append(e.getValue());
        return b.append('}').toString();
    }
}
