// Stand-in for CraftTweaker's CraftTweakerAPI: only what the mod calls, for running it without the game.
package crafttweaker;

import java.util.ArrayList;
import java.util.List;

public class CraftTweakerAPI {
    /** Host: every error logged so far, in order. */
    public static final List<String> ERRORS = new ArrayList<>();

    public static void logError(String message) {
        ERRORS.add(message);
        System.err.println("[CraftTweaker] ERROR: " + message);
    }
}
