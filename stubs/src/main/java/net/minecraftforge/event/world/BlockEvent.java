// Stand-in for Forge's BlockEvent: only what the mod calls, for running it without the game.
package net.minecraftforge.event.world;

public class BlockEvent extends net.minecraftforge.fml.common.eventhandler.Event {
}
