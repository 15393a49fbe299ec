// Stand-in for Minecraft 1.12.2's client I18n: no lang files, so a key formats to itself (followed by its arguments).
package net.minecraft.client.resources;

public class I18n {
    public static String func_135052_a(String key, Object... args) {
        StringBuilder sb = new StringBuilder(key);
        for (Object a : args) sb.append(' ').append(a);
        return sb.toString();
    }
}
