// Stand-in for Minecraft 1.12.2's BlockStateContainer: only what the mod calls, for running it without the game.
package net.minecraft.block.state;

public class BlockStateContainer {
}
