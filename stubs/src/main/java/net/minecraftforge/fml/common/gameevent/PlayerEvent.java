// Stand-in for Forge's PlayerEvent: only what the mod calls, for running it without the game.
package net.minecraftforge.fml.common.gameevent;

public class PlayerEvent extends net.minecraftforge.fml.common.eventhandler.Event {
}
