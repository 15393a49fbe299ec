// Stand-in for Minecraft 1.12.2's PropertyEnum: only what the mod calls, for running it without the game.
package net.minecraft.block.properties;

public class PropertyEnum<T extends Enum<T> & net.minecraft.util.IStringSerializable> implements IProperty<T> {
}
