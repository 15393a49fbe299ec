// Stand-in for Minecraft 1.12.2's Enchantment: only what the mod calls, for running it without the game.
package net.minecraft.enchantment;

public class Enchantment {
}
