// Stand-in for Forge's Event: only what the mod calls, for running it without the game.
package net.minecraftforge.fml.common.eventhandler;

public class Event {
}
