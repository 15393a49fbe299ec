// Stand-in for Minecraft 1.12.2's IProperty: only what the mod calls, for running it without the game.
package net.minecraft.block.properties;

public interface IProperty<T extends Comparable<T>> {
}
