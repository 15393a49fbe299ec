// Stand-in for Forge's SubscribeEvent: only what the mod calls, for running it without the game.
package net.minecraftforge.fml.common.eventhandler;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface SubscribeEvent {
}
