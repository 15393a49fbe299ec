// Stand-in for Minecraft 1.12.2's EntityLivingBase: only what the mod calls, for running it without the game.
package net.minecraft.entity;

public class EntityLivingBase extends net.minecraft.entity.Entity {
}
