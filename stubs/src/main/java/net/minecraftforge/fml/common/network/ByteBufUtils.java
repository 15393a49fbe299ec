// Stand-in for Forge's ByteBufUtils: only what the mod calls, for running it without the game.
package net.minecraftforge.fml.common.network;

public class ByteBufUtils {
}
