// Stand-in for Minecraft 1.12.2's EntityPlayerMP: only what the mod calls, for running it without the game.
package net.minecraft.entity.player;

public class EntityPlayerMP extends EntityPlayer {
}
