// Stand-in for Forge's ModelRegistryEvent: only what the mod calls, for running it without the game.
package net.minecraftforge.client.event;

public class ModelRegistryEvent extends net.minecraftforge.fml.common.eventhandler.Event {
}
