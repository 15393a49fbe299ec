// Stand-in for Forge's ForgeRegistries: the game's registries (Bootstrap fills the vanilla entries, mods the rest).
package net.minecraftforge.fml.common.registry;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Holds only four registries, where Forge's also holds biomes, potions and recipes.
 */
public class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>(Block.class, "minecraft:air");
    public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>(Item.class, "minecraft:air");
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>(SoundEvent.class, null);
    public static final IForgeRegistry<EntityEntry> ENTITIES = new ForgeRegistry<>(EntityEntry.class, null);
}
