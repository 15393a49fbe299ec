/*
 * Builds and holds the cauldron's dust-to-potion recipes in one shared list. register() adds a
 * fixed set of recipes. It adds further sets only when certain other mods are loaded, or when the
 * ore dictionary lists copper, tin or lead ingots. Each recipe carries either a colour or a
 * texture location as its brew-lines value, chosen by the addRecipe overload used.
 * MagicalCauldronRecipe.getRecipe searches this list by dust.
 */
package com.zenvitor.mod.recipes.MagicalCauldron;

import com.zenvitor.mod.init.ModItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.init.Items;
import net.minecraft.init.PotionTypes;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.oredict.OreDictionary;

public class MagicalCauldronRegistry
{
    private static final MagicalCauldronRegistry BASE = new MagicalCauldronRegistry();
    
    /**
     * These bottle stacks are built when the class is first used, so the ModItems fields must
     * already be set by then. Each single instance is shared by every recipe that names it.
     */
    private static final ItemStack COMMON_BOTTLE = PotionUtils.func_185188_a(new ItemStack(Items.field_151068_bn), PotionTypes.field_185230_b);
    private static final ItemStack SQUARE_BOTTLE = new ItemStack(ModItems.SQUARE_WATER_BOTTLE);
    private static final ItemStack RHOMBUS_BOTTLE = new ItemStack(ModItems.RHOMBUS_WATER_BOTTLE);
    private static final ItemStack LONG_BOTTLE = new ItemStack(ModItems.LONG_WATER_BOTTLE);
    private static final ItemStack TRIANGLE_BOTTLE = new ItemStack(ModItems.TRIANGLE_WATER_BOTTLE);

    private final List<MagicalCauldronRecipe> recipes = new ArrayList<>();

    /**
     * Appends without clearing, so calling it twice duplicates every recipe, and getRecipe would
     * still return the first copy.
     */
    public void register()
    {
    	// An int last argument selects the colour overload and is boxed to Integer. For example,
    	// 0xFFD700 splits into red 255, green 215 and blue 0, while coal's 0x000000 is black.
    	this.addRecipe(ModItems.MAGICAL_COAL_DUST, new ItemStack(ModItems.COAL_POTION), COMMON_BOTTLE, 100, 0x000000);
    	this.addRecipe(ModItems.MAGICAL_IRON_DUST, new ItemStack(ModItems.IRON_POTION), LONG_BOTTLE, 150, 0xDCDCDC);
    	this.addRecipe(ModItems.MAGICAL_GOLD_DUST, new ItemStack(ModItems.GOLD_POTION), LONG_BOTTLE, 200, 0xFFD700);
    	this.addRecipe(ModItems.MAGICAL_REDSTONE_DUST, new ItemStack(ModItems.REDSTONE_POTION), RHOMBUS_BOTTLE, 170, 0xFF0000);
    	this.addRecipe(ModItems.MAGICAL_LAPIS_DUST, new ItemStack(ModItems.LAPIS_POTION), RHOMBUS_BOTTLE, 170, 0x0000FF);
    	this.addRecipe(ModItems.MAGICAL_DIAMOND_DUST, new ItemStack(ModItems.DIAMOND_POTION), SQUARE_BOTTLE, 300, 0x00FFFF);
    	this.addRecipe(ModItems.MAGICAL_EMERALD_DUST, new ItemStack(ModItems.EMERALD_POTION), SQUARE_BOTTLE, 400, 0x00FF00);
    	this.addRecipe(ModItems.MAGICAL_NETHER_QUARTZ_DUST, new ItemStack(ModItems.NETHER_QUARTZ_POTION), RHOMBUS_BOTTLE, 150, 0xDCDCDC);
    	
    	// A ResourceLocation last argument selects the texture overload, which points at a lines
    	// image under textures/gui instead of giving a colour.
    	this.addRecipe(ModItems.DRAGON_DUST, new ItemStack(Items.field_185157_bK), COMMON_BOTTLE, 140, new ResourceLocation("zenvitor", "textures/gui/magical_cauldron_lines/dragon_dust.png"));
    	this.addRecipe(ModItems.FIRE_DUST, new ItemStack(ModItems.FIRE_POTION), RHOMBUS_BOTTLE, 100, new ResourceLocation("zenvitor", "textures/gui/magical_cauldron_lines/fire_dust.png"));
    	this.addRecipe(ModItems.EXCHANGE_DUST, new ItemStack(ModItems.EXCHANGE_POTION), SQUARE_BOTTLE, 200, new ResourceLocation("zenvitor", "textures/gui/magical_cauldron_lines/exchange_dust.png"));
    	this.addRecipe(ModItems.TRANSFORMATION_DUST, new ItemStack(ModItems.TRANSFORMATION_POTION), SQUARE_BOTTLE, 250, new ResourceLocation("zenvitor", "textures/gui/magical_cauldron_lines/transformation_dust.png"));
    	this.addRecipe(ModItems.EXPERIENCE_DUST, new ItemStack(Items.field_151062_by), COMMON_BOTTLE, 160, 0xE2F75D);
    	this.addRecipe(ModItems.HEAVENLY_DUST, new ItemStack(ModItems.HEAVENLY_POTION), TRIANGLE_BOTTLE, 300, 0xF3F255);
    	this.addRecipe(ModItems.ENCHANTMENT_BOOST_DUST, new ItemStack(ModItems.ENCHANTMENT_BOOST_POTION), RHOMBUS_BOTTLE, 200, 0x48DF7C);

    	// Each block below adds its recipes only if the named mod id is loaded at the moment
    	// register() runs.
    	if(Loader.isModLoaded("intimepresence"))
		{
    		this.addRecipe(ModItems.MAGICAL_DIMSHARDS_DUST, new ItemStack(ModItems.DIMSHARDS_POTION), RHOMBUS_BOTTLE, 150, new ResourceLocation("zenvitor", "textures/gui/magical_cauldron_lines/dimshards_dust.png"));
    	}
    	
    	if(Loader.isModLoaded("botania"))
		{
    		this.addRecipe(ModItems.MAGICAL_MANASTEEL_DUST, new ItemStack(ModItems.MANASTEEL_POTION), LONG_BOTTLE, 150, 0x2778D5);
    		this.addRecipe(ModItems.MAGICAL_TERRASTEEL_DUST, new ItemStack(ModItems.TERRASTEEL_POTION), SQUARE_BOTTLE, 800, 0x3AD221);
    		this.addRecipe(ModItems.MAGICAL_ELEMENTIUM_DUST, new ItemStack(ModItems.ELEMENTIUM_POTION), RHOMBUS_BOTTLE, 250, 0xFF1F92);
    	}
    	
		if(Loader.isModLoaded("draconicevolution"))
		{
			this.addRecipe(ModItems.MAGICAL_DRACONIUM_DUST, new ItemStack(ModItems.DRACONIUM_POTION), RHOMBUS_BOTTLE, 200, 0x8C11FA);
			this.addRecipe(ModItems.MAGICAL_DRACONIC_DUST, new ItemStack(ModItems.DRACONIC_POTION), SQUARE_BOTTLE, 1400, 0xEDAE12);
		}
		
		if(Loader.isModLoaded("twilightforest"))
		{
			this.addRecipe(ModItems.MAGICAL_FIERY_DUST, new ItemStack(ModItems.FIERY_POTION), LONG_BOTTLE, 160, 0x813811);
			this.addRecipe(ModItems.MAGICAL_KNIGHTMETAL_DUST, new ItemStack(ModItems.KNIGHTMETAL_POTION), LONG_BOTTLE, 140, 0xCAD5BE);
			this.addRecipe(ModItems.MAGICAL_IRONWOOD_DUST, new ItemStack(ModItems.IRONWOOD_POTION), LONG_BOTTLE, 120, 0x79662E);
		}
		
		if(Loader.isModLoaded("avaritia"))
		{
			this.addRecipe(ModItems.MAGICAL_NEUTRONIUM_DUST, new ItemStack(ModItems.NEUTRONIUM_POTION), SQUARE_BOTTLE, 2400, 0x000000);
			this.addRecipe(ModItems.MAGICAL_INFINITY_DUST, new ItemStack(ModItems.INFINITY_POTION), TRIANGLE_BOTTLE, 7200, new ResourceLocation("zenvitor", "textures/gui/magical_cauldron_lines/infinity_dust.png"));
		}
		
		if(Loader.isModLoaded("appliedenergistics2"))
		{
			this.addRecipe(ModItems.MAGICAL_CERTUS_QUARTZ_DUST, new ItemStack(ModItems.CERTUS_QUARTZ_POTION), LONG_BOTTLE, 150, 0x9CCCCE);
			this.addRecipe(ModItems.MAGICAL_FLUIX_CRYSTAL_DUST, new ItemStack(ModItems.FLUIX_CRYSTAL_POTION), RHOMBUS_BOTTLE, 180, 0x322467);
		}
		
		// Each of these recipes is added only if some item is already registered under that ore
		// name. Ore dictionary entries from other mods must therefore exist before register() is
		// called.
		if(OreDictionary.getOres("ingotCopper").size() > 0) this.addRecipe(ModItems.MAGICAL_COPPER_DUST, new ItemStack(ModItems.COPPER_POTION), LONG_BOTTLE, 170, 0xBF643D);
		if(OreDictionary.getOres("ingotTin").size() > 0) this.addRecipe(ModItems.MAGICAL_TIN_DUST, new ItemStack(ModItems.TIN_POTION), LONG_BOTTLE, 160, 0xBDBFFF);
		if(OreDictionary.getOres("ingotLead").size() > 0) this.addRecipe(ModItems.MAGICAL_LEAD_DUST, new ItemStack(ModItems.LEAD_POTION), LONG_BOTTLE, 180, 0x6E5D7F);
	}

    public static MagicalCauldronRegistry Instance()
    {
        return BASE;
    }
    
    public void addRecipe(Item dust, ItemStack potion, ItemStack bottle, int minBrewingTime, ResourceLocation resource){
        this.recipes.add(new MagicalCauldronRecipe(dust, potion, bottle, minBrewingTime, resource));
    }
    
    public void addRecipe(Item dust, ItemStack potion, ItemStack bottle, int minBrewingTime, int color) {
    	this.recipes.add(new MagicalCauldronRecipe(dust, potion, bottle, minBrewingTime, color));
    }
    
    public void addRecipe(Item dust, ItemStack potion, ItemStack bottle, int minBrewingTime) {
    	// Recipes added without a brew-lines value default to the colour 0xFFFFFF, which is white.
    	this.recipes.add(new MagicalCauldronRecipe(dust, potion, bottle, minBrewingTime, 0xFFFFFF));
    }

    public List<MagicalCauldronRecipe> getRecipes()
    {
        // Returns the live list that getRecipe iterates.
        return this.recipes;
    }
}
