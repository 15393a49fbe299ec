// Stand-in for Minecraft 1.12.2's PotionTypes: only what the mod calls, for running it without the game.
package net.minecraft.init;

public class PotionTypes {
}
