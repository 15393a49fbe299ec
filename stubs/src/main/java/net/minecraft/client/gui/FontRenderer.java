// Stand-in for Minecraft 1.12.2's FontRenderer: fixed width (6 px a character, formatting codes take none); records drawn strings.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer {
    public final List<String> drawn = new ArrayList<>();

    public int func_78256_a(String s) {
        if (s == null) return 0;
        return 6 * s.replaceAll("\u00a7.", "").length();
    }

    public int func_78276_b(String s, int x, int y, int color) {
        drawn.add(s);
        return x + func_78256_a(s);
    }
}
