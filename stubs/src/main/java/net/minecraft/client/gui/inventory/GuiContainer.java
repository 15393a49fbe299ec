// Stand-in for Minecraft 1.12.2's GuiContainer: a screen over a container, centred xSize x ySize; clicks on slots go to the container.
package net.minecraft.client.gui.inventory;

import java.io.IOException;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import org.lwjgl.input.Keyboard;

/**
 * Clicks handle only the left or right button on a slot, with shift as quick move, or a click
 * outside the window as slot -999; unlike the game there is no dragging, double-click collecting,
 * middle-click, hotbar number keys or drop key, and the inventory key is fixed at key 18. Drawing
 * renders no slots or items.
 */
public abstract class GuiContainer extends GuiScreen {
    public Container field_147002_h;
    public int field_146999_f = 176, field_147000_g = 166, field_147003_i, field_147009_r;
    public Slot field_147006_u;

    public GuiContainer(Container container) { field_147002_h = container; }

    public void func_73866_w_() {
        super.func_73866_w_();
        field_147003_i = (field_146294_l - field_146999_f) / 2;
        field_147009_r = (field_146295_m - field_147000_g) / 2;
    }

    public int getGuiTop() { return field_147009_r; }

    public boolean func_73868_f() { return false; }

    protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);

    protected void func_146979_b(int mouseX, int mouseY) {}

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        func_146976_a(partialTicks, mouseX, mouseY);
        super.func_73863_a(mouseX, mouseY, partialTicks);
        field_147006_u = slotAt(mouseX, mouseY);
        func_146979_b(mouseX, mouseY);
    }

    protected void func_191948_b(int mouseX, int mouseY) {
        if (field_147002_h.heldStack.func_190926_b() && field_147006_u != null && field_147006_u.func_75216_d())
            func_146285_a(field_147006_u.func_75211_c(), mouseX, mouseY);
    }

    protected boolean func_146978_c(int left, int top, int w, int h, int x, int y) {
        x -= field_147003_i;
        y -= field_147009_r;
        return x >= left - 1 && x < left + w + 1 && y >= top - 1 && y < top + h + 1;
    }

    private Slot slotAt(int x, int y) {
        for (Slot s : field_147002_h.field_75151_b)
            if (func_146978_c(s.field_75223_e, s.field_75221_f, 16, 16, x, y)) return s;
        return null;
    }

    protected void func_73864_a(int mouseX, int mouseY, int button) throws IOException {
        super.func_73864_a(mouseX, mouseY, button);
        Slot s = slotAt(mouseX, mouseY);
        boolean outside = mouseX < field_147003_i || mouseY < field_147009_r || mouseX >= field_147003_i + field_146999_f || mouseY >= field_147009_r + field_147000_g;
        if (s != null && (button == 0 || button == 1)) {
            boolean shift = Keyboard.isKeyDown(42) || Keyboard.isKeyDown(54);
            func_184098_a(s, s.field_75222_d, button, shift ? ClickType.QUICK_MOVE : ClickType.PICKUP);
        } else if (outside) {
            func_184098_a(null, -999, button, ClickType.PICKUP);
        }
    }

    // The click is played on the server's open container, as the game's window-click packet is; its slots come back each tick.
    protected void func_184098_a(Slot slot, int slotId, int button, ClickType type) {
        net.minecraft.entity.player.EntityPlayerMP p = net.minecraftforge.fml.common.network.NetworkRegistry.localPlayer();
        Container c = p != null && p.field_71070_bA != null ? p.field_71070_bA : field_147002_h;
        c.func_184996_a(slotId, button, type, c == field_147002_h ? field_146297_k.field_71439_g : p);
        field_147002_h.heldStack = c.heldStack;
    }

    protected void func_73869_a(char c, int key) throws IOException {
        if (key == 1 || key == 18) field_146297_k.field_71439_g.func_71053_j();
    }

    public void func_146281_b() {
        if (field_146297_k.field_71439_g != null) field_147002_h.func_75134_a(field_146297_k.field_71439_g);
    }
}
