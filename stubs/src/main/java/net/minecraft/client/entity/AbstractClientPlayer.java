// Stand-in for Minecraft 1.12.2's AbstractClientPlayer: a player on the client.
package net.minecraft.client.entity;

import net.minecraft.world.World;

public abstract class AbstractClientPlayer extends net.minecraft.entity.player.EntityPlayer {
    /**
     * Takes no GameProfile, unlike Minecraft's constructor.
     */
    public AbstractClientPlayer(World world) { super(world); }
}
