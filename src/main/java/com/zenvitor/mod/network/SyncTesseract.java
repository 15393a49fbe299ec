/*
 * Sends a tesseract block's transform type and time to the client, which passes both to
 * updateFromPacket on the block at the carried position. The wire layout is x, y, z, then the
 * time, then the type as a UTF-8 string. Handling is queued onto the client thread before the
 * world is touched.
 */
package com.zenvitor.mod.network;

import com.zenvitor.mod.tileentity.TETesseract;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class SyncTesseract implements IMessage
{
    public BlockPos tePos;
    public String transformType;
    public int transformTime;

    public SyncTesseract() {}
    public SyncTesseract(TETesseract te, String type, int time)
    {
        this.tePos = te.func_174877_v();
        this.transformType = type;
        this.transformTime = time;
    }

    @Override
    public void fromBytes(ByteBuf buf)
    {
        this.tePos = new BlockPos(buf.readInt(), buf.readInt(), buf.readInt());
        // The time is read before the type because toBytes writes the int first; reading the
        // string first would misalign every later read.
        this.transformTime = buf.readInt();
        this.transformType = ByteBufUtils.readUTF8String(buf);
    }

    @Override
    public void toBytes(ByteBuf buf)
    {
        buf.writeInt(this.tePos.func_177958_n());
        buf.writeInt(this.tePos.func_177956_o());
        buf.writeInt(this.tePos.func_177952_p());
        buf.writeInt(this.transformTime);
        ByteBufUtils.writeUTF8String(buf, this.transformType);
    }

    public static class Handler implements IMessageHandler<SyncTesseract, IMessage>
    {
        @Override
        public IMessage onMessage(final SyncTesseract message, final MessageContext ctx)
        {
            Minecraft.func_71410_x().func_152344_a(() ->
            {
                Minecraft mc = Minecraft.func_71410_x();
                TETesseract te = (TETesseract) mc.field_71441_e.func_175625_s(message.tePos);

                // The null check skips positions where the client world has no tile entity.
                if (te != null)
                {
                    te.updateFromPacket(message.transformType, message.transformTime);
                }
            });
            return null;
        }
    }
}
