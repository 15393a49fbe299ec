// Stand-in for Minecraft 1.12.2's CriteriaTriggers: only what the mod calls, for running it without the game.
package net.minecraft.advancements;

public class CriteriaTriggers {
}
