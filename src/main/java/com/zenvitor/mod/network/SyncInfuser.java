/*
 * Mirrors an infuser's state to clients: infuse time, infusing flag, impulse side, upgrade level,
 * the ME value and the dust stack, keyed by block position. Handler looks up the tile in the
 * client world. It forwards all six values to TEInfuser.updateFromPacket in the same order the
 * constructor takes them.
 */
package com.zenvitor.mod.network;

import com.zenvitor.mod.tileentity.TEInfuser;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class SyncInfuser implements IMessage {
    public BlockPos tePos;
    public int infuseTime;
    public int impulseSide;
    public int upgradeLevel;
    public int ME;
    public boolean infusing;
    public ItemStack dust;

    public SyncInfuser() {}

    public SyncInfuser(TEInfuser te, int infuseTime, boolean infusing, int impulseSide, int upgradeLevel, int ME, ItemStack dust) {
        this.tePos = te.func_174877_v();
        this.infuseTime = infuseTime;
        this.infusing = infusing;
        this.impulseSide = impulseSide;
        this.upgradeLevel = upgradeLevel;
        this.ME = ME;
        this.dust = dust;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Field order here must match toBytes byte for byte. There are 12 bytes of position, 4 of
        // infuse time, 1 for the flag, then three 4-byte ints. So the dust stack starts at byte
        // 29.
        this.tePos = new BlockPos(buf.readInt(), buf.readInt(), buf.readInt());
        this.infuseTime = buf.readInt();
        this.infusing = buf.readBoolean();
        this.impulseSide = buf.readInt();
        this.upgradeLevel = buf.readInt();
        this.ME = buf.readInt();
        this.dust = ByteBufUtils.readItemStack(buf);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(this.tePos.func_177958_n());
        buf.writeInt(this.tePos.func_177956_o());
        buf.writeInt(this.tePos.func_177952_p());
        buf.writeInt(this.infuseTime);
        buf.writeBoolean(this.infusing);
        buf.writeInt(this.impulseSide);
        buf.writeInt(this.upgradeLevel);
        buf.writeInt(this.ME);
        ByteBufUtils.writeItemStack(buf, this.dust);
    }

    public static class Handler implements IMessageHandler<SyncInfuser, IMessage> {

        @Override
        public IMessage onMessage(final SyncInfuser message, MessageContext ctx) {
            Minecraft.func_71410_x().func_152344_a(() -> {
                Minecraft mc = Minecraft.func_71410_x();
                TEInfuser te = (TEInfuser) mc.field_71441_e.func_175625_s(message.tePos);
                // When no tile exists at the position, the packet is dropped without error.
                if (te != null){
                    te.updateFromPacket(message.infuseTime, message.infusing, message.impulseSide, message.upgradeLevel, message.ME, message.dust);
                }
            });
            return null;
        }
    }
}
