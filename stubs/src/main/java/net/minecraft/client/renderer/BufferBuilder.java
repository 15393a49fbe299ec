// Stand-in for Minecraft 1.12.2's BufferBuilder: keeps no vertex data, counts vertices between begin and draw.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.vertex.VertexFormat;

public class BufferBuilder {
    public int field_178997_d;
    public int field_179006_k;
    public VertexFormat field_179011_q;
    public boolean isDrawing;

    public void func_181668_a(int mode, VertexFormat format) {
        if (isDrawing) throw new IllegalStateException("Already building!");
        isDrawing = true;
        field_179006_k = mode;
        field_179011_q = format;
        field_178997_d = 0;
    }

    /**
     * Position, texture, colour and lightmap calls store nothing here, unlike Minecraft, whose
     * BufferBuilder writes them into its buffer.
     */
    public BufferBuilder func_181662_b(double x, double y, double z) { return this; }

    public BufferBuilder func_187315_a(double u, double v) { return this; }

    public BufferBuilder func_181666_a(float r, float g, float b, float a) { return this; }

    public BufferBuilder func_187314_a(int sky, int block) { return this; }

    public void func_181675_d() {
        if (!isDrawing) throw new IllegalStateException("Not building!");
        field_178997_d++;
    }

    public int func_178989_h() { return field_178997_d; }

    public void func_178977_d() {
        if (!isDrawing) throw new IllegalStateException("Not building!");
        isDrawing = false;
    }
}
