// Stand-in for Minecraft 1.12.2's DefaultVertexFormats: only what the mod calls, for running it without the game.
package net.minecraft.client.renderer.vertex;

public class DefaultVertexFormats {
}
