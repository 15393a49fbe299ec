// Stand-in for FML's ByteBufUtils: strings, NBT tags and item stacks in a packet buffer.
package net.minecraftforge.fml.common.network;

import io.netty.buffer.ByteBuf;
import java.nio.charset.StandardCharsets;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.PacketBuffer;

public class ByteBufUtils {
    public static void writeUTF8String(ByteBuf to, String string) {
        byte[] b = string.getBytes(StandardCharsets.UTF_8);
        // Writes the length as a four-byte int, where FML writes it as a varint, so the bytes
        // differ.
        to.writeInt(b.length);
        to.writeBytes(b);
    }

    public static String readUTF8String(ByteBuf from) {
        byte[] b = new byte[from.readInt()];
        from.readBytes(b);
        return new String(b, StandardCharsets.UTF_8);
    }

    public static void writeTag(ByteBuf to, NBTTagCompound tag) {
        new PacketBuffer(to).func_150786_a(tag);
    }

    public static NBTTagCompound readTag(ByteBuf from) {
        try {
            return new PacketBuffer(from).func_150793_b();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    // An empty stack is sent as a null tag.
    public static void writeItemStack(ByteBuf to, ItemStack stack) {
        writeTag(to, stack.func_190926_b() ? null : stack.func_77955_b(new NBTTagCompound()));
    }

    public static ItemStack readItemStack(ByteBuf from) {
        NBTTagCompound tag = readTag(from);
        return tag == null ? ItemStack.field_190927_a : new ItemStack(tag);
    }
}
