// Stand-in for Minecraft 1.12.2's Gui: drawing helpers that draw nothing and count their calls.
package net.minecraft.client.gui;

public class Gui {
    public int rects;

    public void func_73729_b(int x, int y, int u, int v, int w, int h) { rects++; }

    protected void func_73733_a(int left, int top, int right, int bottom, int c1, int c2) { rects++; }
}
