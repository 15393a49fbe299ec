/*
 * Mirrors a teleport block's working flag, rune timer, target player id and teleport timer onto
 * the client's copy at the same position. Both directions wrap the buffer in a PacketBuffer and
 * use the order x, y, z, isWorking, runeTime, tpPlayerID, tpTime. On arrival, the handler queues
 * updateFromPacket on the client thread for the block found at tePos.
 */
package com.zenvitor.mod.network.teleport;

import com.zenvitor.mod.tileentity.TETeleport;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class SyncTeleport implements IMessage
{
    public BlockPos tePos;
    public boolean isWorking;
    public int runeTime;
    public int tpPlayerID;
    public int tpTime;

    public SyncTeleport() {}
    /**
     * The caller passes in the state values; only the position is taken from te itself.
     */
    public SyncTeleport(TETeleport te, boolean isWorking, int runeTime, int tpPlayerID, int tpTime)
    {
        this.isWorking = isWorking;
        this.tePos = te.func_174877_v();
        this.runeTime = runeTime;
        this.tpPlayerID = tpPlayerID;
        this.tpTime = tpTime;
    }

    @Override
    public void fromBytes(ByteBuf buf)
    {
        PacketBuffer buffer = new PacketBuffer(buf);
        // The coordinates are read as three plain ints in the order toBytes writes them; at 4
        // bytes per int and 1 byte for the flag, the body is 12 + 1 + 12 = 25 bytes.
        this.tePos = new BlockPos(buffer.readInt(), buffer.readInt(), buffer.readInt());
        this.isWorking = buffer.readBoolean();
        this.runeTime = buffer.readInt();
        this.tpPlayerID = buffer.readInt();
        this.tpTime = buffer.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf)
    {
        PacketBuffer buffer = new PacketBuffer(buf);
        buffer.writeInt(this.tePos.func_177958_n());
        buffer.writeInt(this.tePos.func_177956_o());
        buffer.writeInt(this.tePos.func_177952_p());
        buffer.writeBoolean(this.isWorking);
        buffer.writeInt(this.runeTime);
        buffer.writeInt(this.tpPlayerID);
        buffer.writeInt(this.tpTime);
    }

    public static class Handler implements IMessageHandler<SyncTeleport, IMessage>
    {
        @Override
        public IMessage onMessage(final SyncTeleport message, final MessageContext ctx)
        {
            Minecraft.func_71410_x().func_152344_a(() ->
            {
                Minecraft mc = Minecraft.func_71410_x();
                // The lookup runs inside the queued task, so the client world is read on its own
                // thread.
                TETeleport te = (TETeleport) mc.field_71441_e.func_175625_s(message.tePos);

                // If no tile entity exists at that position, the update is dropped.
                if (te != null)
                {
                    te.updateFromPacket(message.isWorking, message.runeTime, message.tpPlayerID, message.tpTime);
                }
            });
            
            return null;
        }
    }
}
