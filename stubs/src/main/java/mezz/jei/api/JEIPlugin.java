// Stand-in for JEI's JEIPlugin: only what the mod calls, for running it without the game.
package mezz.jei.api;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface JEIPlugin {
}
