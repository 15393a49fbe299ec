/*
 * Client-side helper that packs a tile's position, its dimension, the local player's entity id, a
 * click type and an optional tag into a compound. It then sends the compound to the server,
 * addressed to GUI_CLICK_TO_TILE_HANDLER.
 */
package com.zenvitor.mod.network;

import com.zenvitor.mod.ZenviTor;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class PacketHandlerHelper {
    @SideOnly(Side.CLIENT)
    public static void sendClickPacket(TileEntity tile, int type, NBTBase tag){

        NBTTagCompound compound = new NBTTagCompound();
        BlockPos pos = tile.func_174877_v();
        // The keys X, Y, Z, WorldID, Type and NBTTag must match the ones GUI_CLICK_TO_TILE_HANDLER
        // reads.
        compound.func_74768_a("X", pos.func_177958_n());
        compound.func_74768_a("Y", pos.func_177956_o());
        compound.func_74768_a("Z", pos.func_177952_p());
        compound.func_74768_a("WorldID", tile.func_145831_w().field_73011_w.getDimension());
        compound.func_74768_a("PlayerID", Minecraft.func_71410_x().field_71439_g.func_145782_y());
        compound.func_74768_a("Type", type);
        compound.func_74782_a("NBTTag", tag);
        ZenviTor.network.sendToServer(new ClientToServer(compound, PacketHandler.GUI_CLICK_TO_TILE_HANDLER));
    }
}
