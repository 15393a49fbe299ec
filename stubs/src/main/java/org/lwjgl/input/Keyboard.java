// Stand-in for LWJGL's Keyboard: a device whose pressed keys the host sets.
package org.lwjgl.input;

import java.util.HashSet;
import java.util.Set;

public class Keyboard {
    public static final int KEY_E = 18;
    public static final int KEY_LSHIFT = 42;
    private static final Set<Integer> down = new HashSet<>();

    public static boolean isKeyDown(int key) {
        return down.contains(key);
    }

    // host: press or release a key
    public static void setKeyDown(int key, boolean pressed) {
        if (pressed) down.add(key); else down.remove(key);
    }
}
