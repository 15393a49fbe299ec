// Stand-in for Minecraft 1.12.2's TextureAtlasSprite: only what the mod calls, for running it without the game.
package net.minecraft.client.renderer.texture;

public class TextureAtlasSprite {
}
