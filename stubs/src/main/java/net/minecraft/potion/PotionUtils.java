// Stand-in for Minecraft 1.12.2's PotionUtils: only what the mod calls, for running it without the game.
package net.minecraft.potion;

public class PotionUtils {
}
