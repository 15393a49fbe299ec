// Stand-in for Minecraft 1.12.2's Material: only what the mod calls, for running it without the game.
package net.minecraft.block.material;

public class Material {
}
