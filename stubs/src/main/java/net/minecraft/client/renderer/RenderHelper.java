// Stand-in for Minecraft 1.12.2's RenderHelper: item lighting switches, kept as GlStateManager's lighting flag.
package net.minecraft.client.renderer;

public class RenderHelper {
    /**
     * Minecraft also switches lights 0 and 1 and colour material.
     */
    public static void func_74518_a() { GlStateManager.func_179140_f(); }

    public static void func_74519_b() { GlStateManager.func_179145_e(); }
}
