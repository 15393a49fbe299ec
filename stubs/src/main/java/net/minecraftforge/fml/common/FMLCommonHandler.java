// Stand-in for Forge's FMLCommonHandler: only what the mod calls, for running it without the game.
package net.minecraftforge.fml.common;

public class FMLCommonHandler {
}
