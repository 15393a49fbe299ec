// Stand-in for Minecraft 1.12.2's TileEntitySpecialRenderer: base of tile entity renderers; binding a texture goes to the texture manager.
package net.minecraft.client.renderer.tileentity;

import net.minecraft.client.Minecraft;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

public abstract class TileEntitySpecialRenderer<T extends TileEntity> {
    protected TileEntityRendererDispatcher field_147501_a;

    /**
     * Empty; Minecraft's draws the name tag of the tile entity being looked at.
     */
    public void func_192841_a(T te, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {}

    public boolean func_188185_a(T te) { return false; }

    protected void func_147499_a(ResourceLocation loc) {
        Minecraft.func_71410_x().func_110434_K().func_110577_a(loc);
    }

    public void func_147497_a(TileEntityRendererDispatcher d) { field_147501_a = d; }
}
