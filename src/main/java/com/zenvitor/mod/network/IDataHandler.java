/*
 * Processes the NBT compound a ClientToServer message delivers, with its message context.
 */
package com.zenvitor.mod.network;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public interface IDataHandler {
    void handleData(NBTTagCompound data, MessageContext ctx);
}
