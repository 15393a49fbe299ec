// Stand-in for LWJGL's GL11: GL calls accepted and ignored (the colour is kept).
package org.lwjgl.opengl;

public class GL11 {
    public static final float[] color = {1, 1, 1, 1};

    public static void glColor4f(float r, float g, float b, float a) {
        color[0] = r; color[1] = g; color[2] = b; color[3] = a;
    }
}
