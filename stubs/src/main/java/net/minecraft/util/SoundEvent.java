// Stand-in for Minecraft 1.12.2's SoundEvent: only what the mod calls, for running it without the game.
package net.minecraft.util;

import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class SoundEvent extends IForgeRegistryEntry.Impl<SoundEvent> {
    /** The game's sound registry; it sees every sound registered through Forge's SOUND_EVENTS. */
    public static final RegistryNamespaced<ResourceLocation, SoundEvent> field_187505_a = new RegistryNamespaced<ResourceLocation, SoundEvent>() {
        @Override
        public SoundEvent func_82594_a(ResourceLocation key) {
            SoundEvent e = super.func_82594_a(key);
            return e != null ? e : ForgeRegistries.SOUND_EVENTS.getValue(key);
        }
    };

    private final ResourceLocation field_187506_b;

    public SoundEvent(ResourceLocation soundName) { this.field_187506_b = soundName; }

    public ResourceLocation func_187503_a() { return field_187506_b; }

    public String toString() { return "SoundEvent{" + field_187506_b + "}"; }
}
