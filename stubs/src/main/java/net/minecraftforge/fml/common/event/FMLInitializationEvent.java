// Stand-in for Forge's FMLInitializationEvent: only what the mod calls, for running it without the game.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
}
