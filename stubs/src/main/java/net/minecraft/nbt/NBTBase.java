// Stand-in for Minecraft 1.12.2's NBTBase: only what the mod calls, for running it without the game.
package net.minecraft.nbt;

public class NBTBase {
}
