// Stand-in for JEI's IStackHelper: the mod only fetches it.
package mezz.jei.api.recipe;

public interface IStackHelper {
}
