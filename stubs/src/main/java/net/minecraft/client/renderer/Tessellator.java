// Stand-in for Minecraft 1.12.2's Tessellator: one buffer; draw() adds its vertex count to the totals.
package net.minecraft.client.renderer;

public class Tessellator {
    private static final Tessellator INSTANCE = new Tessellator();
    private final BufferBuilder buffer = new BufferBuilder();
    public int draws, verticesDrawn;

    public static Tessellator func_178181_a() { return INSTANCE; }

    public BufferBuilder func_178180_c() { return buffer; }

    public void func_78381_a() {
        buffer.func_178977_d();
        draws++;
        verticesDrawn += buffer.func_178989_h();
    }
}
