// Stand-in for Minecraft 1.12.2's TextureAtlasSprite: a named sprite covering the whole sheet (no image data).
package net.minecraft.client.renderer.texture;

public class TextureAtlasSprite {
    protected String field_110984_i;

    protected TextureAtlasSprite(String name) { field_110984_i = name; }

    public String func_94215_i() { return field_110984_i; }

    public float func_94209_e() { return 0; }

    public float func_94212_f() { return 1; }

    public float func_94206_g() { return 0; }

    public float func_94210_h() { return 1; }

    public String toString() { return "TextureAtlasSprite{name='" + field_110984_i + "'}"; }
}
