// Stand-in for Forge's FMLPostInitializationEvent: only what the mod calls, for running it without the game.
package net.minecraftforge.fml.common.event;

public class FMLPostInitializationEvent {
}
