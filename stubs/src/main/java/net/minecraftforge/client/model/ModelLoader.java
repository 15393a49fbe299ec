// Stand-in for Forge's ModelLoader: records the model location set for each item and metadata.
package net.minecraftforge.client.model;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ModelLoader {
    public static final Map<Item, Map<Integer, ModelResourceLocation>> MODELS = new LinkedHashMap<>();

    public static void setCustomModelResourceLocation(Item item, int meta, ModelResourceLocation model) {
        MODELS.computeIfAbsent(item, i -> new HashMap<>()).put(meta, model);
    }

    // host: the model set for an item and metadata, or null
    public static ModelResourceLocation getModel(Item item, int meta) {
        Map<Integer, ModelResourceLocation> m = MODELS.get(item);
        return m == null ? null : m.get(meta);
    }
}
