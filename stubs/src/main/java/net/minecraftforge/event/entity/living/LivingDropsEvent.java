// Stand-in for Forge's LivingDropsEvent: only what the mod calls, for running it without the game.
package net.minecraftforge.event.entity.living;

public class LivingDropsEvent extends net.minecraftforge.fml.common.eventhandler.Event {
}
