// Stand-in for Minecraft 1.12.2's TileEntityRendererDispatcher: renderers by tile entity class; the host renders a tile entity through its renderer.
package net.minecraft.client.renderer.tileentity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.tileentity.TileEntity;

public class TileEntityRendererDispatcher {
    public static final TileEntityRendererDispatcher field_147556_a = new TileEntityRendererDispatcher();
    public final Map<Class<? extends TileEntity>, TileEntitySpecialRenderer<?>> field_147559_m = new HashMap<>();

    public void bind(Class<? extends TileEntity> cls, TileEntitySpecialRenderer<?> r) {
        field_147559_m.put(cls, r);
        r.func_147497_a(this);
    }

    @SuppressWarnings("unchecked")
    public <T extends TileEntity> TileEntitySpecialRenderer<T> func_147546_a(Class<? extends TileEntity> cls) {
        // The result is never cached; Minecraft stores the renderer it finds under the subclass.
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            TileEntitySpecialRenderer<?> r = field_147559_m.get(c);
            if (r != null) return (TileEntitySpecialRenderer<T>) r;
        }
        return null;
    }

    // host: renders the tile entity with its bound renderer at (x, y, z) relative to the camera; false if none is bound
    public boolean render(TileEntity te, double x, double y, double z, float partialTicks) {
        TileEntitySpecialRenderer<TileEntity> r = func_147546_a(te.getClass());
        if (r == null) return false;
        r.func_192841_a(te, x, y, z, partialTicks, -1, 1.0F);
        return true;
    }
}
