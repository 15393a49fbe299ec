// Stand-in for Forge's SideOnly: only what the mod calls, for running it without the game.
package net.minecraftforge.fml.relauncher;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface SideOnly {
}
