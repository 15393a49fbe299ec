// Stand-in for Minecraft 1.12.2's Block: only what the mod calls, for running it without the game.
package net.minecraft.block;

public class Block {
}
