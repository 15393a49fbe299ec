// Stand-in for Minecraft 1.12.2's TextureManager: binding a texture only records it.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    public ResourceLocation bound;
    public int binds;

    public void func_110577_a(ResourceLocation loc) {
        bound = loc;
        binds++;
    }
}
