// Stand-in for Minecraft 1.12.2's client I18n: formats the host's translation of a key, else the key (followed by its arguments).
package net.minecraft.client.resources;

public class I18n {
    public static String func_135052_a(String key, Object... args) {
        String v = net.minecraft.util.text.translation.I18n.LANG.get(key);
        if (v != null) return String.format(v, args);
        // Minecraft formats the bare key instead of appending these.
        StringBuilder sb = new StringBuilder(key);
        for (Object a : args) sb.append(' ').append(a);
        return sb.toString();
    }
}
