// Stand-in for Minecraft 1.12.2's GuiScreen: a screen the host opens, draws, clicks and types into; tooltips are recorded, not drawn.
package net.minecraft.client.gui;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemStack;

/**
 * Drawing the screen draws nothing and there are no buttons or labels, unlike the game; the
 * default background only counts calls. The host's click and type rethrow a handler's IOException
 * unchecked.
 */
public class GuiScreen extends Gui {
    public Minecraft field_146297_k;
    public FontRenderer field_146289_q;
    public int field_146294_l, field_146295_m;
    public int backgrounds;
    // host: the last tooltip drawn
    public List<String> lastTooltip = Collections.emptyList();

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {}

    public void func_146280_a(Minecraft mc, int width, int height) {
        field_146297_k = mc;
        field_146289_q = mc.field_71466_p;
        field_146294_l = width;
        field_146295_m = height;
        func_73866_w_();
    }

    public void func_73866_w_() {}

    public void func_73876_c() {}

    public void func_146281_b() {}

    public boolean func_73868_f() { return true; }

    protected void func_73864_a(int mouseX, int mouseY, int button) throws IOException {}

    protected void func_73869_a(char c, int key) throws IOException {
        if (key == 1) {
            field_146297_k.func_147108_a(null);
            if (field_146297_k.field_71462_r == null) field_146297_k.func_71381_h();
        }
    }

    public void func_146276_q_() { backgrounds++; }

    public void func_146279_a(String text, int x, int y) { func_146283_a(Collections.singletonList(text), x, y); }

    public void func_146283_a(List<String> lines, int x, int y) { lastTooltip = new ArrayList<>(lines); }

    protected void func_146285_a(ItemStack stack, int x, int y) {
        func_146283_a(stack.func_82840_a(field_146297_k.field_71439_g, ITooltipFlag.TooltipFlags.NORMAL), x, y);
    }

    // host: a mouse click at gui coordinates (button 0 left, 1 right)
    public void click(int mouseX, int mouseY, int button) {
        try { func_73864_a(mouseX, mouseY, button); } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    // host: a key press
    public void type(char c, int key) {
        try { func_73869_a(c, key); } catch (IOException e) { throw new UncheckedIOException(e); }
    }
}
