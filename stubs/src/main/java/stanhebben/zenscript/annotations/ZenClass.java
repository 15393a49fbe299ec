// Stand-in for CraftTweaker's ZenClass: only what the mod calls, for running it without the game.
package stanhebben.zenscript.annotations;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface ZenClass {
    String value() default "";
}
