/*
 * Creates and registers two sound events and, on the server, has sounds played on nearby clients
 * by sending a network message. regSound has to run before POTION_USE or INFO_BOOK are used, since
 * both stay null until then.
 */
package com.zenvitor.mod.init;

import com.zenvitor.mod.ZenviTor;
import com.zenvitor.mod.network.SyncSoundToClient;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Sounds {

    public static SoundEvent POTION_USE;
    public static SoundEvent INFO_BOOK;

    /**
     * Each call replaces both fields with newly created and registered events.
     */
    public static void regSound(){
        POTION_USE = registerSound("item.potion.use");
        INFO_BOOK = registerSound("item.info_book.use");
    }

    /**
     * The name is used twice: once with the "zenvitor" domain for the sound's
     * location, and once through setRegistryName, which resolves the domain from the active mod
     * context.
     */
    private static SoundEvent registerSound(String name){
        ResourceLocation rl = new ResourceLocation("zenvitor", name);
        SoundEvent event = new SoundEvent(rl);
        event.setRegistryName(name);
        ForgeRegistries.SOUND_EVENTS.register(event);
        return event;
    }

    //server
    public static void playSound(World world, @Nullable EntityPlayer player, BlockPos pos, SoundEvent soundIn, SoundCategory category, float loudness, float pitch){
        // Nothing is played locally; a SyncSoundToClient carrying the possibly null player goes to
        // every client within 16 blocks of pos in this world's dimension.
        ZenviTor.network.sendToAllAround(new SyncSoundToClient(player, pos, soundIn, category, loudness, pitch), new NetworkRegistry.TargetPoint(world.field_73011_w.getDimension(), pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), 16.0D));
    }
}
