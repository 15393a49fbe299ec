// Stand-in for Minecraft 1.12.2's IBakedModel: a model handed out by the model registry (no quads: no model files are read).
package net.minecraft.client.renderer.block.model;

public interface IBakedModel {
}
