// Stand-in for Minecraft 1.12.2's TextureMap: the atlas keeps the sprites registered while stitching, by name.
package net.minecraft.client.renderer.texture;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.util.ResourceLocation;

public class TextureMap {
    public static final ResourceLocation field_110575_b = new ResourceLocation("textures/atlas/blocks.png");
    public final Map<String, TextureAtlasSprite> field_110574_e = new LinkedHashMap<>();
    private final TextureAtlasSprite missing = new TextureAtlasSprite("missingno");

    public TextureAtlasSprite func_174942_a(ResourceLocation loc) {
        // Only records the sprite by name here; nothing is loaded or stitched onto the sheet.
        return field_110574_e.computeIfAbsent(loc.toString(), TextureAtlasSprite::new);
    }

    public TextureAtlasSprite func_110572_b(String name) {
        TextureAtlasSprite s = field_110574_e.get(name);
        return s == null ? missing : s;
    }

    public TextureAtlasSprite getTextureExtry(String name) { return field_110574_e.get(name); }
}
