/*
 * Carries one slot of a tile entity's item inventory to the client, where the handler writes the
 * stack into the matching block's inventory. The sending constructor captures the block position,
 * the slot index and that slot's current stack. toBytes and fromBytes must keep the same field
 * order: x, y, z, slot, stack. The handler applies the stack only when the block found on the
 * client implements IHasInventory.
 */
package com.zenvitor.mod.network;

import com.zenvitor.mod.init.IHasInventory;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.items.ItemStackHandler;

public class SyncTEInventory implements IMessage
{
    public BlockPos tePos;
    public int slot;
    public ItemStack stack;

    /**
     * The network layer needs this empty constructor to create an instance before fromBytes fills
     * it.
     */
    public SyncTEInventory() {}

    public SyncTEInventory(final TileEntity te, final ItemStackHandler inventoryHandler, final int slot)
    {
        this.tePos = te.func_174877_v();
        this.slot = slot;
        this.stack = inventoryHandler.getStackInSlot(slot);
    }

    @Override public void fromBytes(final ByteBuf buf)
    {
        // The three coordinates are read in the x, y, z order that toBytes writes them and that
        // the BlockPos constructor expects.
        this.tePos = new BlockPos(buf.readInt(), buf.readInt(), buf.readInt());
        this.slot = buf.readInt();
        this.stack = ByteBufUtils.readItemStack(buf);
    }

    @Override public void toBytes(final ByteBuf buf)
    {
        buf.writeInt(this.tePos.func_177958_n());
        buf.writeInt(this.tePos.func_177956_o());
        buf.writeInt(this.tePos.func_177952_p());
        buf.writeInt(this.slot);
        ByteBufUtils.writeItemStack(buf, this.stack);
    }

    public static class Handler implements IMessageHandler<SyncTEInventory, IMessage>
    {
        @Override
        public IMessage onMessage(final SyncTEInventory message, final MessageContext ctx)
        {
            // Message handlers run off the client's main thread, so the world lookup and the
            // inventory change are queued onto that thread.
            Minecraft.func_71410_x().func_152344_a(() ->
            {
                Minecraft mc = Minecraft.func_71410_x();
                TileEntity te = mc.field_71441_e.func_175625_s(message.tePos);

                // The instanceof check also rejects a null lookup, so a position with no tile
                // entity on the client is skipped.
                if (te instanceof IHasInventory)
                {
                    ((IHasInventory)te).getInventory().setStackInSlot(message.slot, message.stack);
                }
            });
            
            // Returning null sends no reply message.
            return null;
        }
    }
}
