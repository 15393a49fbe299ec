// Stand-in for Minecraft 1.12.2's NBTBase: only what the mod calls, for running it without the game.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Ids 0, 7, 11 and 12 throw here; the game builds end and array tags for them and gives null only
 * for ids it does not know.
 */
public abstract class NBTBase {
    public abstract byte func_74732_a();

    public abstract NBTBase func_74737_b();

    abstract void func_74734_a(DataOutput out) throws IOException;

    abstract void read(DataInput in) throws IOException;

    public boolean func_82582_d() { return false; }

    public String func_150285_a_() { return toString(); }

    static NBTBase create(byte id) {
        switch (id) {
            case 1: return new NBTTagByte((byte) 0);
            case 2: return new NBTTagShort((short) 0);
            case 3: return new NBTTagInt(0);
            case 4: return new NBTTagLong(0);
            case 5: return new NBTTagFloat(0);
            case 6: return new NBTTagDouble(0);
            case 8: return new NBTTagString("");
            case 9: return new NBTTagList();
            case 10: return new NBTTagCompound();
            default: throw new IllegalArgumentException("Unknown NBT type " + id);
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NBTBase && ((NBTBase) o).func_74732_a() == func_74732_a();
    }

    @Override
    public int hashCode() { return func_74732_a(); }
}
