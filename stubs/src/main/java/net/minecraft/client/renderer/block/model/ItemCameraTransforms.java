// Stand-in for Minecraft 1.12.2's ItemCameraTransforms: only what the mod calls, for running it without the game.
package net.minecraft.client.renderer.block.model;

public class ItemCameraTransforms {
}
