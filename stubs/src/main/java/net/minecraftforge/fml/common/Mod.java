// Stand-in for Forge's Mod: only what the mod calls, for running it without the game.
package net.minecraftforge.fml.common;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface Mod {
}
