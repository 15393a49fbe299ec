// Stand-in for Minecraft 1.12.2's CreativeTabs: only what the mod calls, for running it without the game.
package net.minecraft.creativetab;

public class CreativeTabs {
}
