// Stand-in for Forge's AnvilUpdateEvent: only what the mod calls, for running it without the game.
package net.minecraftforge.event;

public class AnvilUpdateEvent extends net.minecraftforge.fml.common.eventhandler.Event {
}
