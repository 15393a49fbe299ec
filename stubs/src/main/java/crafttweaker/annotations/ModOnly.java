// Stand-in for CraftTweaker's ModOnly: only what the mod calls, for running it without the game.
package crafttweaker.annotations;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface ModOnly {
    String value();
}
