// Stand-in for Minecraft 1.12.2's ItemCameraTransforms: the transform type enum.
package net.minecraft.client.renderer.block.model;

public class ItemCameraTransforms {
    /**
     * Only NONE; Minecraft also has GUI, GROUND, FIXED and more.
     */
    public enum TransformType { NONE }
}
