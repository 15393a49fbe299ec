// Stand-in for Minecraft 1.12.2's ITickable: only what the mod calls, for running it without the game.
package net.minecraft.util;

public interface ITickable {
    void func_73660_a();
}
