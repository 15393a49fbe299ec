// Stand-in for Minecraft 1.12.2's NBTPrimitive: the numeric tags' shared getters.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public abstract class NBTPrimitive extends NBTBase {
    Number num;
    private final String suffix;

    NBTPrimitive(Number num, String suffix) { this.num = num; this.suffix = suffix; }

    public long func_150291_c() { return num.longValue(); }
    /**
     * For float and double tags the int, short and byte getters truncate toward zero here (-1.5
     * gives -1), where the game floors them (-2).
     */
    public int func_150287_d() { return num.intValue(); }
    public short func_150289_e() { return num.shortValue(); }
    public byte func_150290_f() { return num.byteValue(); }
    public double func_150286_g() { return num.doubleValue(); }
    public float func_150288_h() { return num.floatValue(); }

    @Override
    public NBTBase func_74737_b() {
        NBTPrimitive t = (NBTPrimitive) create(func_74732_a());
        t.num = num;
        return t;
    }

    @Override
    void func_74734_a(DataOutput out) throws IOException {
        switch (func_74732_a()) {
            case 1: out.writeByte(num.byteValue()); break;
            case 2: out.writeShort(num.shortValue()); break;
            case 3: out.writeInt(num.intValue()); break;
            case 4: out.writeLong(num.longValue()); break;
            case 5: out.writeFloat(num.floatValue()); break;
            default: out.writeDouble(num.doubleValue());
        }
    }

    @Override
    void read(DataInput in) throws IOException {
        switch (func_74732_a()) {
            case 1: num = in.readByte(); break;
            case 2: num = in.readShort(); break;
            case 3: num = in.readInt(); break;
            case 4: num = in.readLong(); break;
            case 5: num = in.readFloat(); break;
            default: num = in.readDouble();
        }
    }

    @Override
    public boolean equals(Object o) { return super.equals(o) && num.equals(((NBTPrimitive) o).num); }

    @Override
    public int hashCode() { return num.hashCode(); }

    @Override
    public String toString() { return num + suffix; }
}
