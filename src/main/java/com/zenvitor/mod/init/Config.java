/*
 * Reads the mod's settings from a Forge configuration file into public static fields that other
 * code reads. register finds the mod configuration directory, creates it if it is absent, and
 * hands init the path of zenvitor.cfg inside it. init then builds the Configuration, fills the
 * blacklist, generation and other categories, and saves. Each static field starts out holding its
 * default and holds the file's value only after init has run.
 */
package com.zenvitor.mod.init;

import com.google.common.collect.Lists;
import com.zenvitor.mod.ZenviTor;

import java.io.File;
import java.util.List;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class Config {
	/**
	 * Holds the Configuration built by the latest init call, so it stays reachable after loading.
	 */
	public static Configuration config;
	//Blacklists
    public static String[] exchPotionBlacklist = {
    	"minecraft:end_portal_frame:4-7", "minecraft:end_portal:*", "minecraft:end_gateway:*", "minecraft:portal:*", 
    	"intimepresence:steamhammer:*", "embers:ember_bore:*", "embers:heat_coil:*", "embers:large_tank:*", 
    	"embers:stone_edge:*",  "embers:block_furnace:*", "embers:mech_edge:*", "embers:mixer:*", 
    	"embers:catalyzer:*", "embers:crystal_cell:*", "embers:advanced_edge:*",  "embers:mech_edge:*", 
    	"embers:alchemy_pedestal:*", "embers:field_chart:*", "embers:inferno_forge:*", "embers:inferno_forge_edge:*",
    	"embers:mechanical_pump:*"
    };
    public static String[] transformationPotionBlacklist = {"minecraft:ender_dragon"};
    //Generation
    public static int powerChance;
    public static int protectionChance;
    public static int mindChance;
    public static int voidChance;
    //Other
    public static boolean crystalSeed;
    
    public static void init(File file)
    {
        config = new Configuration(file);
        regBlacklists(file, config);
        regGen(file, config);
        Other(file, config);
        // Saving comes last so that any key missing from the file is written out with its default
        // and comment, which gives a complete file on the first run.
        config.save();
    }
	
    public static void register(FMLPreInitializationEvent e) 
    {
    	ZenviTor.config = new File(e.getModConfigurationDirectory().toString());
		ZenviTor.config.mkdir();
    	init(new File(ZenviTor.config.getPath(), "zenvitor.cfg"));
	}
	
    private static void regBlacklists(File file, Configuration config)
    {
    	String category = "BlackLists";
    	List<String> order = Lists.newArrayList("ExchangePotionBlacklist", "TransformationPotionBlacklist");

    	exchPotionBlacklist = config.get(category, "ExchangePotionBlacklist", exchPotionBlacklist, "List of blocks that cannot be transferred using the exchange potion").getStringList();
    	transformationPotionBlacklist = config.get(category, "TransformationPotionBlacklist", transformationPotionBlacklist, "List of entities that cannot be placed in the soul sphere").getStringList();
 
        // Fixes the order in which the two blacklist keys are written to the file.
        config.setCategoryPropertyOrder(category, order);
    }

    private static void regGen(File file, Configuration config)
    {
        String category = "Generation";
        
        // Each chance is read as an int with the given default and bounds of 0 to 100; the comment
        // stored with each key says that 0 disables that generation.
        powerChance = config.getInt("PowerCrystalOreGenChance", category, 10, 0, 100, "Chance to generate power crystal ore (0 - disable generate)");
        protectionChance = config.getInt("ProtectionCrystalOreGenChance", category, 10, 0, 100, "Chance to generate protection crystal ore (0 - disable generate)");
        mindChance = config.getInt("MindCrystalOreGenChance", category, 12, 0, 100, "Chance to generate mind crystal ore (0 - disable generate)");
        voidChance = config.getInt("BedrockWithVoidCrystalGenChance", category, 4, 0, 100, "Chance to generate bedrock with void crystal (0 - disable generate)");
    }
    
  private static void Other(File file, Configuration config)
    {
      String category = "Other";

      crystalSeed = config.getBoolean("EnableCrystalSeeds", category, false, "Oportunity to grow crystals of power, protection and mind");
    }
}
