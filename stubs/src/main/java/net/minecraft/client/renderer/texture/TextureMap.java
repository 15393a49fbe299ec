// Stand-in for Minecraft 1.12.2's TextureMap: only what the mod calls, for running it without the game.
package net.minecraft.client.renderer.texture;

public class TextureMap {
}
