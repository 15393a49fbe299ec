// Stand-in for CraftTweaker's MCOreDictEntry: a script's <ore:name>, read from Forge's OreDictionary when asked.
package crafttweaker.mc1120.oredict;

import crafttweaker.api.item.IIngredient;
import crafttweaker.api.item.IItemStack;
import crafttweaker.api.item.IngredientStack;
import crafttweaker.api.oredict.IOreDictEntry;
import crafttweaker.mc1120.item.MCItemStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class MCOreDictEntry implements IOreDictEntry {
    private final String name;

    public MCOreDictEntry(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public List<IItemStack> getItems() {
        List<IItemStack> r = new ArrayList<>();
        for (ItemStack s : OreDictionary.getOres(name)) r.add(new MCItemStack(s));
        return r;
    }

    @Override
    public int getAmount() {
        return 1;
    }

    @Override
    public Object getInternal() {
        return name;
    }

    /** A script's {@code <ore:name> * n}. */
    @Override
    public IIngredient amount(int amount) {
        return new IngredientStack(this, amount);
    }
}
