// Stand-in for Minecraft 1.12.2's ITextComponent: only what the mod calls, for running it without the game.
package net.minecraft.util.text;

public interface ITextComponent {
    String func_150260_c();
}
