/*
 * Tells clients whether a player has the isUsedHeavenlyPotion flag, identifying the player by
 * entity id rather than by object. Handler finds that entity in the client world and writes the
 * boolean into its entity data.
 */
package com.zenvitor.mod.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class SyncHeavenPlayer implements IMessage {
    public boolean isUsedHP;
    public int playerId;

    public SyncHeavenPlayer() {}

    public SyncHeavenPlayer(EntityPlayer player,boolean isUsedHP) {
        this.isUsedHP = isUsedHP;
        playerId = player.func_145782_y();
    }

    /**
     * Five bytes on the wire: one for the boolean and four for the id, read in the same order they
     * are written.
     */
    @Override
    public void fromBytes(ByteBuf buf) {
        isUsedHP = buf.readBoolean();
        playerId = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeBoolean(isUsedHP);
        buf.writeInt(playerId);
    }

    public static class Handler implements IMessageHandler<SyncHeavenPlayer, IMessage> {

        @Override
        public IMessage onMessage(final SyncHeavenPlayer message, MessageContext ctx) {
            Minecraft.func_71410_x().func_152344_a(() -> {
                Entity entity = Minecraft.func_71410_x().field_71441_e.func_73045_a(message.playerId);
                // An id with no loaded entity, or one that is not a player, is ignored.
                if(entity!=null && entity instanceof EntityPlayer) {
                    EntityPlayer player = (EntityPlayer)entity;
                    player.getEntityData().func_74757_a("isUsedHeavenlyPotion",message.isUsedHP);
                }
            });
            return null;
        }
    }
}
