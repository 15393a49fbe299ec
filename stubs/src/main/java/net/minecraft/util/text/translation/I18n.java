// Stand-in for Minecraft 1.12.2's I18n (server side): only what the mod calls, for running it without the game.
package net.minecraft.util.text.translation;

import java.util.HashMap;
import java.util.Map;

public class I18n {
    /** Translations key -> text, from the lang file the launcher loads at start. */
    public static final Map<String, String> LANG = new HashMap<String, String>();

    public static String func_74838_a(String key) {
        String v = LANG.get(key);
        return v == null ? key : v;
    }

    public static String func_150826_b(String key) { return func_74838_a(key); }

    public static boolean func_94522_b(String key) { return LANG.containsKey(key); }
}
