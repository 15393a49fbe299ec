// Stand-in for Minecraft 1.12.2's EntityItem: only what the mod calls, for running it without the game.
package net.minecraft.entity.item;

public class EntityItem extends net.minecraft.entity.Entity {
}
