// Stand-in for Minecraft 1.12.2's Container: only what the mod calls, for running it without the game.
package net.minecraft.inventory;

public class Container {
}
