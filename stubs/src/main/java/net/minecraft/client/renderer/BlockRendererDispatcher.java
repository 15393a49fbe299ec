// Stand-in for Minecraft 1.12.2's BlockRendererDispatcher: the baked model registry keyed by block state, and the model renderer.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.IBakedModel;

public class BlockRendererDispatcher {
    public final Map<IBlockState, IBakedModel> models = new HashMap<>();
    private final BlockModelRenderer renderer = new BlockModelRenderer();

    public IBakedModel func_184389_a(IBlockState state) {
        // Any state gets its own model here, never Minecraft's missing model.
        return models.computeIfAbsent(state, Model::new);
    }

    public BlockModelRenderer func_175019_b() { return renderer; }

    public static class Model implements IBakedModel {
        public final IBlockState state;

        Model(IBlockState state) { this.state = state; }
    }
}
