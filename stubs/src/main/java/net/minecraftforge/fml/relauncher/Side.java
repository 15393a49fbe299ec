// Stand-in for Forge's Side: only what the mod calls, for running it without the game.
package net.minecraftforge.fml.relauncher;

public enum Side {
    ;
}
