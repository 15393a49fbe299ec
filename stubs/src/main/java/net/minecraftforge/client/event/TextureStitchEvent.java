// Stand-in for Forge's TextureStitchEvent: only what the mod calls, for running it without the game.
package net.minecraftforge.client.event;

public class TextureStitchEvent extends net.minecraftforge.fml.common.eventhandler.Event {
}
