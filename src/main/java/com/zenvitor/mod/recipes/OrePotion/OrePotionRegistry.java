/*
 * Builds and holds the one shared list of ore potion recipes. registry() always adds the vanilla
 * entries. It adds entries for other mods only when Loader.isModLoaded reports them, and copper,
 * tin and lead entries only when the ore dictionary has their ingots. Every add goes through an
 * addRecipeItem overload, which wraps the input block in a one-count stack and drops the recipe if
 * any argument is null. OrePotionRecipe.getRecipeFromStack later reads the list through
 * Instance(), so list order decides which of two equal inputs wins.
 */
package com.zenvitor.mod.recipes.OrePotion;

import com.zenvitor.mod.init.ModItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.oredict.OreDictionary;

public class OrePotionRegistry
{
    /**
     * The single instance created at class load; every caller reaches the same list through
     * Instance().
     */
    private static final OrePotionRegistry BASE = new OrePotionRegistry();
    /**
     * registry() fills this list and nothing here clears it, so calling registry() twice adds
     * every recipe a second time.
     */
    private final List<OrePotionRecipe> recipes = new ArrayList<>();

    //region Registry

    public void registry()
    {
        //ORES
        //Vanilla
        addRecipeItem(Blocks.field_150348_b, new ItemStack(Blocks.field_150365_q), ModItems.COAL_POTION);
        addRecipeItem(Blocks.field_150348_b, new ItemStack(Blocks.field_150366_p), ModItems.IRON_POTION);
        addRecipeItem(Blocks.field_150348_b, new ItemStack(Blocks.field_150352_o), ModItems.GOLD_POTION);
        addRecipeItem(Blocks.field_150348_b, new ItemStack(Blocks.field_150450_ax), ModItems.REDSTONE_POTION);
        addRecipeItem(Blocks.field_150348_b, new ItemStack(Blocks.field_150369_x), ModItems.LAPIS_POTION);
        addRecipeItem(Blocks.field_150348_b, new ItemStack(Blocks.field_150482_ag), ModItems.DIAMOND_POTION);
        addRecipeItem(Blocks.field_150348_b, new ItemStack(Blocks.field_150412_bA), ModItems.EMERALD_POTION);
        //Nether
        addRecipeItem(Blocks.field_150424_aL, new ItemStack(Blocks.field_150449_bY), ModItems.NETHER_QUARTZ_POTION);
        // These two lines are the only registry entries with saveMeta = true; all others get false
        // from the three-argument overload.
        addRecipeItem(Blocks.field_150478_aa, new ItemStack(Blocks.field_150429_aA), ModItems.REDSTONE_POTION, true);
        addRecipeItem(Blocks.field_150486_ae, new ItemStack(Blocks.field_150447_bR), ModItems.REDSTONE_POTION, true);
        //IntimePresence
        if(Loader.isModLoaded("intimepresence"))
        {
            // Block.func_149684_b is only reached inside the isModLoaded check. If it yields null,
            // checkNotNull makes addRecipeItem skip that entry without error.
            addRecipeItem(Blocks.field_150348_b, new ItemStack(Block.func_149684_b("intimepresence:dimensionalore"), 1, 0), ModItems.DIMSHARDS_POTION);
            addRecipeItem(Blocks.field_150424_aL, new ItemStack(Block.func_149684_b("intimepresence:dimensionalore"), 1, 1), ModItems.DIMSHARDS_POTION);
            addRecipeItem(Blocks.field_150377_bs, new ItemStack(Block.func_149684_b("intimepresence:dimensionalore"), 1, 2), ModItems.DIMSHARDS_POTION);
        }
        //Botania
        if(Loader.isModLoaded("botania"))
        {
            addRecipeItem(Block.func_149684_b("botania:livingrock"), new ItemStack(Item.func_111206_d("botania:manaResource"), 1, 0), ModItems.MANASTEEL_POTION);
            addRecipeItem(Block.func_149684_b("botania:livingrock"), new ItemStack(Item.func_111206_d("botania:manaResource"), 1, 4), ModItems.TERRASTEEL_POTION);
            addRecipeItem(Block.func_149684_b("botania:livingwood"), new ItemStack(Item.func_111206_d("botania:manaResource"), 1, 7), ModItems.ELEMENTIUM_POTION);
        }
        //DE
        if(Loader.isModLoaded("draconicevolution"))
        {
            addRecipeItem(Blocks.field_150348_b, new ItemStack(Block.func_149684_b("draconicevolution:draconium_ore"), 1, 0), ModItems.DRACONIUM_POTION);
            addRecipeItem(Blocks.field_150424_aL, new ItemStack(Block.func_149684_b("draconicevolution:draconium_ore"), 1, 1), ModItems.DRACONIUM_POTION);
            addRecipeItem(Blocks.field_150377_bs, new ItemStack(Block.func_149684_b("draconicevolution:draconium_ore"), 1, 2), ModItems.DRACONIUM_POTION);

            addRecipeItem(Block.func_149684_b("draconicevolution:draconium_block"), new ItemStack(Block.func_149684_b("draconicevolution:draconic_block"), 1, 0), ModItems.DRACONIC_POTION);
        }
        //TF
        if(Loader.isModLoaded("twilightforest"))
        {
            addRecipeItem(Block.func_149684_b("twilightforest:root"), new ItemStack(Item.func_111206_d("twilightforest:ironwood_ingot")), ModItems.IRONWOOD_POTION);
            addRecipeItem(Blocks.field_150424_aL, new ItemStack(Item.func_111206_d("twilightforest:fiery_ingot")), ModItems.FIERY_POTION);
            addRecipeItem(Blocks.field_150348_b, new ItemStack(Item.func_111206_d("twilightforest:knightmetal_ingot")), ModItems.KNIGHTMETAL_POTION);
        }
        //Avaritia
        if(Loader.isModLoaded("avaritia"))
        {
            addRecipeItem(Blocks.field_150402_ci, new ItemStack(Item.func_111206_d("avaritia:resource"), 1, 4), ModItems.NEUTRONIUM_POTION);
            // This is the only entry that sets an explicit input meta: the input stack is built
            // with meta 2 instead of the default 0.
            addRecipeItem(Block.func_149684_b("avaritia:block_resource"), 2, new ItemStack(Item.func_111206_d("avaritia:resource"), 1, 6), ModItems.INFINITY_POTION);
        }
        //AE2
        if(Loader.isModLoaded("appliedenergistics2"))
        {
            addRecipeItem(Blocks.field_150348_b, new ItemStack(Block.func_149684_b("appliedenergistics2:quartz_ore"), 1, 0), ModItems.CERTUS_QUARTZ_POTION);
            addRecipeItem(Block.func_149684_b("appliedenergistics2:quartz_ore"), new ItemStack(Block.func_149684_b("appliedenergistics2:charged_quartz_ore"), 1, 0), ModItems.REDSTONE_POTION);
            addRecipeItem(Blocks.field_150348_b, new ItemStack(Item.func_111206_d("appliedenergistics2:material"), 1, 7), ModItems.FLUIX_CRYSTAL_POTION);
        }
        //Other
        if(OreDictionary.getOres("ingotCopper").size() > 0)
        {
            // Copper, tin and lead follow one pattern. Nothing is added unless the ingot name has
            // entries. The output is then the first ore entry if the ore name has any, otherwise
            // the first ingot entry. For example, with ingotCopper present but no oreCopper,
            // COPPER_POTION gets ingotCopper's get(0).
            if(OreDictionary.getOres("oreCopper").size() > 0)
            {
                // get(0) takes only the first listed stack; further entries under the same name
                // get no recipe.
                addRecipeItem(Blocks.field_150348_b, OreDictionary.getOres("oreCopper").get(0), ModItems.COPPER_POTION);
            }
            else
            {
                addRecipeItem(Blocks.field_150348_b, OreDictionary.getOres("ingotCopper").get(0), ModItems.COPPER_POTION);
            }
        }
        if(OreDictionary.getOres("ingotTin").size() > 0)
        {
            if(OreDictionary.getOres("oreTin").size() > 0)
            {
                addRecipeItem(Blocks.field_150348_b, OreDictionary.getOres("oreTin").get(0), ModItems.TIN_POTION);
            }
            else
            {
                addRecipeItem(Blocks.field_150348_b, OreDictionary.getOres("ingotTin").get(0), ModItems.TIN_POTION);
            }
        }
        if(OreDictionary.getOres("ingotLead").size() > 0)
        {
            if(OreDictionary.getOres("oreLead").size() > 0)
            {
                addRecipeItem(Blocks.field_150348_b, OreDictionary.getOres("oreLead").get(0), ModItems.LEAD_POTION);
            }
            else
            {
                addRecipeItem(Blocks.field_150348_b, OreDictionary.getOres("ingotLead").get(0), ModItems.LEAD_POTION);
            }
        }
    }

    //endregion

    public static OrePotionRegistry Instance()
    {
        return BASE;
    }

    /**
     * Builds a one-count input stack with the given meta; saveMeta is always false here.
     */
    public void addRecipeItem(Block input, int meta, ItemStack output, Item potion)
    {
        if(this.checkNotNull(input, output, potion))
        {
            recipes.add(new OrePotionRecipe(new ItemStack(input, 1, meta), output, potion, false));
        }
    }

    /**
     * Same as the form above, but passes saveMeta through instead of false.
     */
    public void addRecipeItem(Block input, int meta, ItemStack output, Item potion, boolean saveMeta)
    {
        if(this.checkNotNull(input, output, potion))
        {
            recipes.add(new OrePotionRecipe(new ItemStack(input, 1, meta), output, potion, saveMeta));
        }
    }

    /**
     * Defaults the input meta to 0.
     */
    public void addRecipeItem(Block input, ItemStack output, Item potion, boolean saveMeta)
    {
        addRecipeItem(input, 0, output, potion, saveMeta);
    }

    public void addRecipeItem(Block input, ItemStack output, Item potion)
    {
        addRecipeItem(input, 0, output, potion);
    }

    /**
     * Stores OreDictionary.WILDCARD_VALUE as the input meta, which getRecipeFromStack treats as
     * matching any meta.
     */
    public void addRecipeItemAllMeta(Block input, ItemStack output, Item potion)
    {
        if(this.checkNotNull(input, output, potion))
        {
            recipes.add(new OrePotionRecipe(new ItemStack(input, 1, OreDictionary.WILDCARD_VALUE), output, potion, false));
        }
    }

    /**
     * Returns the live list, so changes a caller makes alter the registry.
     */
    public List<OrePotionRecipe> getRecipes()
    {
        return this.recipes;
    }

    /**
     * True only when no argument is null; a call with no arguments returns true.
     */
    private boolean checkNotNull(Object... objects)
    {
        for(Object obj : objects)
        {
            if(obj == null)
            {
                return false;
            }
        }
        return true;
    }
}
