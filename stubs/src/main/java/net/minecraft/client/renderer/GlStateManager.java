// Stand-in for Minecraft 1.12.2's GlStateManager: no GL; keeps the state (matrix/attrib depth, blend, lighting, colour) so runs can check it.
package net.minecraft.client.renderer;

public class GlStateManager {
    public static int matrixDepth, attribDepth, shadeModel = 7425, blendSrc, blendDst;
    public static boolean blend, lighting;
    public static final float[] color = {1, 1, 1, 1};

    public static void func_179094_E() { matrixDepth++; }

    public static void func_179121_F() {
        // Underflow throws here, whereas Minecraft only forwards the pop to OpenGL.
        if (--matrixDepth < 0) throw new IllegalStateException("popMatrix without pushMatrix");
    }

    public static void func_179123_a() { attribDepth++; }

    public static void func_179099_b() {
        if (--attribDepth < 0) throw new IllegalStateException("popAttrib without pushAttrib");
    }

    /**
     * Translation, rotation and scaling are ignored here, and no matrix is kept.
     */
    public static void func_179109_b(float x, float y, float z) {}

    public static void func_179137_b(double x, double y, double z) {}

    public static void func_179114_b(float angle, float x, float y, float z) {}

    public static void func_179152_a(float x, float y, float z) {}

    public static void func_179139_a(double x, double y, double z) {}

    public static void func_179103_j(int mode) { shadeModel = mode; }

    public static void func_179147_l() { blend = true; }

    public static void func_179084_k() { blend = false; }

    public static void func_179112_b(int src, int dst) { blendSrc = src; blendDst = dst; }

    public static void func_179145_e() { lighting = true; }

    public static void func_179140_f() { lighting = false; }

    public static void func_179131_c(float r, float g, float b, float a) {
        color[0] = r; color[1] = g; color[2] = b; color[3] = a;
    }
}
