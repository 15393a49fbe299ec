// Stand-in for Minecraft 1.12.2's I18n: only what the mod calls, for running it without the game.
package net.minecraft.util.text.translation;

public class I18n {
}
