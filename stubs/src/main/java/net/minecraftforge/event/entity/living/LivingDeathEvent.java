// Stand-in for Forge's LivingDeathEvent: only what the mod calls, for running it without the game.
package net.minecraftforge.event.entity.living;

public class LivingDeathEvent extends net.minecraftforge.fml.common.eventhandler.Event {
}
