// Stand-in for Minecraft 1.12.2's GuiContainer: only what the mod calls, for running it without the game.
package net.minecraft.client.gui.inventory;

public class GuiContainer extends net.minecraft.client.gui.GuiScreen {
}
