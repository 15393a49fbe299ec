// Stand-in for Minecraft 1.12.2's ModelResourceLocation: a resource location with a variant ("domain:path#variant").
package net.minecraft.client.renderer.block.model;

import net.minecraft.util.ResourceLocation;

public class ModelResourceLocation extends ResourceLocation {
    private final String variant;

    public ModelResourceLocation(ResourceLocation loc, String variant) {
        super(loc.toString());
        this.variant = variant.toLowerCase();
    }

    public String toString() { return super.toString() + "#" + variant; }
}
