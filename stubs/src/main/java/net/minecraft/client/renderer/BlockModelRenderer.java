// Stand-in for Minecraft 1.12.2's BlockModelRenderer: records the states whose models are rendered (the models have no quads).
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class BlockModelRenderer {
    public final List<IBlockState> rendered = new ArrayList<>();

    public boolean func_178267_a(IBlockAccess world, IBakedModel model, IBlockState state, BlockPos pos, BufferBuilder buf, boolean checkSides) {
        if (!buf.isDrawing) throw new IllegalStateException("Not building!");
        rendered.add(state);
        // True even with no quads; Minecraft returns false then.
        return true;
    }
}
