// Stand-in for Forge's RegistryEvent: only what the mod calls, for running it without the game.
package net.minecraftforge.event;

public class RegistryEvent extends net.minecraftforge.fml.common.eventhandler.Event {
}
