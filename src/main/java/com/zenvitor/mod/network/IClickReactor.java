/*
 * Implemented by tile entities that react to forwarded GUI clicks.
 */
package com.zenvitor.mod.network;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTBase;

public interface IClickReactor {
    void onClicked(EntityPlayer player, int type, NBTBase info);
}
