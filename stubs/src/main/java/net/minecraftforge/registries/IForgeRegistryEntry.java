// Stand-in for Forge's IForgeRegistryEntry: a named registry entry; Impl is the base of Block, Item, SoundEvent ...
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Loader;

public interface IForgeRegistryEntry<V> {
    V setRegistryName(ResourceLocation name);

    ResourceLocation getRegistryName();

    abstract class Impl<T> implements IForgeRegistryEntry<T> {
        private ResourceLocation registryName;

        // A name without a domain gets the id of the mod being loaded (Loader.activeModId).
        @SuppressWarnings("unchecked")
        public T setRegistryName(String name) {
            if (registryName != null) throw new IllegalStateException("Registry name already set: " + registryName + ", new: " + name);
            registryName = name.indexOf(':') >= 0 ? new ResourceLocation(name) : new ResourceLocation(Loader.activeModId, name);
            return (T) this;
        }

        public T setRegistryName(ResourceLocation name) {
            return setRegistryName(name.toString());
        }

        public ResourceLocation getRegistryName() {
            return registryName;
        }
    }
}
