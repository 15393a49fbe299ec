package com.zenvitor.mod.proxy;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/**
 * The dedicated server's proxy. ZenviTor does all common setup itself, so every step is empty.
 */
public class CommonProxy {

	/**
	 * The client proxy overrides init and registerItemModel; the other steps stay empty on both
	 * sides.
	 */
	public void preInit(FMLPreInitializationEvent event) {}

	public void init(FMLInitializationEvent event) {}

	public void postInit(FMLPostInitializationEvent event) {}

	/**
	 * Models exist only on the client, so the server ignores this call.
	 */
	public void registerItemModel(Item item, int meta, String variant) {}
}
