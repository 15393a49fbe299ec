// Stand-in for CraftTweaker's ZenMethod: only what the mod calls, for running it without the game.
package stanhebben.zenscript.annotations;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface ZenMethod {
    String value() default "";
}
