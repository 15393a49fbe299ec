// Stand-in for Minecraft 1.12.2's EntityShulker: only what the mod calls, for running it without the game.
package net.minecraft.entity.monster;

public class EntityShulker extends net.minecraft.entity.EntityLivingBase {
}
