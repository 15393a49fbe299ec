// Stand-in for Forge's Loader: which mods are present (the host sets them).
package net.minecraftforge.fml.common;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class Loader {
    private static final Set<String> MODS = new HashSet<>();
    // Host: id of the mod whose code runs now; setRegistryName("x") prefixes it.
    public static String activeModId = "minecraft";

    public static boolean isModLoaded(String modid) {
        return MODS.contains(modid);
    }

    // Host: the mods present (the mod itself included).
    public static void setLoadedMods(Collection<String> modids) {
        MODS.clear();
        MODS.addAll(modids);
    }
}
