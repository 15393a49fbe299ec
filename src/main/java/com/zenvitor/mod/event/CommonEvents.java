/*
 * On login, when player.field_70170_p.field_72995_K is false, sends that player a SyncHeavenPlayer
 * packet. The packet carries the "isUsedHeavenlyPotion" boolean read from the player's entity
 * data.
 */
package com.zenvitor.mod.event;

import com.zenvitor.mod.ZenviTor;
import com.zenvitor.mod.network.SyncHeavenPlayer;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

@Mod.EventBusSubscriber
public class CommonEvents {

    @SubscribeEvent
    public static void PlayerLoad(PlayerEvent.PlayerLoggedInEvent e) {
        EntityPlayer player = e.player;
        if (!player.field_70170_p.field_72995_K) {
            // The cast to EntityPlayerMP sits inside the field_72995_K-false branch; sendTo
            // addresses the packet to this one player only.
            ZenviTor.network.sendTo(new SyncHeavenPlayer(player, player.getEntityData().func_74767_n("isUsedHeavenlyPotion")), (EntityPlayerMP) e.player);
        }
    }
}
