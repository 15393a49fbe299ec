// Stand-in for Forge's ClientRegistry: binds tile entity renderers into the dispatcher.
package net.minecraftforge.fml.client.registry;

import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;

public class ClientRegistry {
    public static <T extends TileEntity> void bindTileEntitySpecialRenderer(Class<T> cls, TileEntitySpecialRenderer<? super T> r) {
        TileEntityRendererDispatcher.field_147556_a.bind(cls, r);
    }
}
