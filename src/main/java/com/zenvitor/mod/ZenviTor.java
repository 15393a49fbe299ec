/*
 * Forge mod entry point: Forge calls preInit, init and postInit in that order. Each step hands the
 * event to the side-specific proxy and then registers the mod's config, registries, ore dictionary
 * entries, packets, recipes, sounds, GUI handler and stats. Static fields hold the logger, network
 * channel, proxy, mod instance and creative tab that the rest of the mod reads.
 */
package com.zenvitor.mod;

import com.zenvitor.mod.GUI.GuiHandler;
import com.zenvitor.mod.Utils.TextUtils;
import com.zenvitor.mod.init.Config;
import com.zenvitor.mod.init.ModItems;
import com.zenvitor.mod.init.OreDict;
import com.zenvitor.mod.init.RegistryHandler;
import com.zenvitor.mod.init.Sounds;
import com.zenvitor.mod.init.StatsDisplayName;
import com.zenvitor.mod.integrations.crafttweaker.CTIntegration;
import com.zenvitor.mod.network.PacketHandler;
import com.zenvitor.mod.proxy.CommonProxy;
import com.zenvitor.mod.recipes.ModRecipeHandler;

import java.io.File;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

import org.apache.logging.log4j.Logger;

@Mod(modid = ZenviTor.MODID, name = ZenviTor.NAME, version = ZenviTor.VERSION, acceptedMinecraftVersions = "[1.12.2]")
public class ZenviTor
{
	public static File config;

	public static final String MODID = "zenvitor";
    public static final String NAME = "Transmutation Alchemy";
    public static final String VERSION = "0.8.1";
    
    public static Logger logger;
    
    /**
     * The channel is created when the class loads, before any event handler runs.
     */
    public static SimpleNetworkWrapper network = NetworkRegistry.INSTANCE.newSimpleChannel("zenvitor");
    
    @Mod.Instance(MODID)
    public static ZenviTor instance;
    
    /**
     * Forge injects ClientProxy on the client and CommonProxy on a dedicated server.
     */
    @SidedProxy(clientSide = "com.zenvitor.mod.proxy.ClientProxy", serverSide = "com.zenvitor.mod.proxy.CommonProxy")
    public static CommonProxy proxy;
    
    

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event)
    {
    	// The logger is set first so every later step can use it.
    	logger = event.getModLog();
    	proxy.preInit(event);
    	Config.register(event);
    	
    	RegistryHandler.otherRegistries();
    	
    	TextUtils.regKeys();
    }
    
    @Mod.EventHandler
    public void init(FMLInitializationEvent event)
    {
    	proxy.init(event);
    	OreDict.register();
    	PacketHandler.init();
    	ModRecipeHandler.registerRecipes();
    	Sounds.regSound();

    	
    	// The GUI handler is registered against the injected instance, so that field must already
    	// be set when init runs.
    	NetworkRegistry.INSTANCE.registerGuiHandler(instance, new GuiHandler());
    	
    	StatsDisplayName.register();
    	
    	// CraftTweaker integration runs only when that mod is loaded.
    	if (Loader.isModLoaded("crafttweaker")) {
    		CTIntegration.loadComplete(event);
    	}
    }
    
    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event)
    {
    	proxy.postInit(event);
    }
    

    
    
    
    /**
     * Creative tab with id ta_tab. Its icon is a new MAGICAL_DUST stack each time the icon is
     * requested.
     */
    public static final CreativeTabs TransmtationAlchemyTab = new CreativeTabs("ta_tab"){
    	@Override
    	public ItemStack func_78016_d() {
    		return new ItemStack(ModItems.MAGICAL_DUST);
    	}
    	
    };
}
