// Stand-in for Minecraft 1.12.2's FurnaceRecipes: only what the mod calls, for running it without the game.
package net.minecraft.item.crafting;

public class FurnaceRecipes {
}
