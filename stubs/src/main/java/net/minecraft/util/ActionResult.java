// Stand-in for Minecraft 1.12.2's ActionResult: only what the mod calls, for running it without the game.
package net.minecraft.util;

public class ActionResult<T> {
}
