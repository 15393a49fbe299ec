// Stand-in for Minecraft 1.12.2's PacketBuffer: only what the mod calls, for running it without the game.
// Netty's WrappedByteBuf is package-private, so this wraps a ByteBuf and forwards the calls the mod makes.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;

public class PacketBuffer {
    private final ByteBuf buf;

    public PacketBuffer(ByteBuf buf) { this.buf = buf; }

    public PacketBuffer writeInt(int v) { buf.writeInt(v); return this; }
    public PacketBuffer writeBoolean(boolean v) { buf.writeBoolean(v); return this; }
    public PacketBuffer writeFloat(float v) { buf.writeFloat(v); return this; }
    public PacketBuffer writeDouble(double v) { buf.writeDouble(v); return this; }
    public int readInt() { return buf.readInt(); }
    public boolean readBoolean() { return buf.readBoolean(); }
    public float readFloat() { return buf.readFloat(); }
    public double readDouble() { return buf.readDouble(); }

    /** x, y, z as three ints. */
    public PacketBuffer func_179255_a(BlockPos pos) {
        // This writes three ints, twelve bytes, where the game packs the position into one
        // eight-byte long.
        return writeInt(pos.func_177958_n()).writeInt(pos.func_177956_o()).writeInt(pos.func_177952_p());
    }

    public BlockPos func_179259_c() { return new BlockPos(readInt(), readInt(), readInt()); }

    /** A null tag is the single byte 0; otherwise the compound's binary form. */
    public PacketBuffer func_150786_a(NBTTagCompound tag) {
        if (tag == null) {
            buf.writeByte(0);
            return this;
        }
        try {
            CompressedStreamTools.func_74800_a(tag, new ByteBufOutputStream(buf));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return this;
    }

    public NBTTagCompound func_150793_b() throws IOException {
        if (buf.getByte(buf.readerIndex()) == 0) {
            buf.readByte();
            return null;
        }
        return CompressedStreamTools.func_74794_a(new DataInputStream(new ByteBufInputStream(buf)));
    }
}
