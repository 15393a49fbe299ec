// Stand-in for Minecraft 1.12.2's Bootstrap: registers the vanilla blocks, their items, the vanilla items and sound events.
package net.minecraft.init;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Bootstrap {
    // Vanilla blocks without an ItemBlock (air's item is Items.AIR).
    private static final List<String> NO_ITEM = Arrays.asList("air", "water", "flowing_water", "lava", "flowing_lava", "fire", "skull");
    private static boolean done;

    /**
     * The game's bootstrap also sets up dispenser behaviours, which are absent here.
     */
    public static void func_151354_b() {
        if (done) return;
        done = true;
        try {
            for (Field f : Blocks.class.getFields()) {
                Block block = (Block) f.get(null);
                ForgeRegistries.BLOCKS.register(block);
                if (!NO_ITEM.contains(block.getRegistryName().func_110623_a()))
                    ForgeRegistries.ITEMS.register(new ItemBlock(block).setRegistryName(block.getRegistryName()));
            }
            for (Item item : Items.values()) ForgeRegistries.ITEMS.register(item);
            for (Field f : SoundEvents.class.getFields()) ForgeRegistries.SOUND_EVENTS.register((SoundEvent) f.get(null));
            net.minecraft.entity.EntityList.func_151514_a();
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
