// Stand-in for LWJGL's GL11: GL calls accepted and ignored (the colour is kept).
package org.lwjgl.opengl;

public class GL11 {
    public static final int GL_QUADS = 7;
    public static final int GL_SRC_ALPHA = 770;
    public static final int GL_ONE_MINUS_SRC_ALPHA = 771;
    public static final int GL_FLAT = 7424;
    public static final int GL_SMOOTH = 7425;
    public static final float[] color = {1, 1, 1, 1};

    public static void glColor4f(float r, float g, float b, float a) {
        color[0] = r; color[1] = g; color[2] = b; color[3] = a;
    }
}
