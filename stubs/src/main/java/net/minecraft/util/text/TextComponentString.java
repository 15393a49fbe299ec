// Stand-in for Minecraft 1.12.2's TextComponentString: only what the mod calls, for running it without the game.
package net.minecraft.util.text;

public class TextComponentString implements ITextComponent {
}
