/*
 * The client proxy. At init it attaches special renderers to the mixer, infuser and teleport
 * tiles, and it registers item models by registry name, meta and variant.
 */
package com.zenvitor.mod.proxy;

import com.zenvitor.mod.tileentity.TEInfuser;
import com.zenvitor.mod.tileentity.TEMixer;
import com.zenvitor.mod.tileentity.TETeleport;
import com.zenvitor.mod.tileentity.TESR.TESRInfuser;
import com.zenvitor.mod.tileentity.TESR.TESRMixer;
import com.zenvitor.mod.tileentity.TESR.TESRTeleport;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;

public class ClientProxy extends CommonProxy {

	@Override
	public void init(FMLInitializationEvent event) {
		// Each tile class is bound to one renderer instance, created once here.
		ClientRegistry.bindTileEntitySpecialRenderer(TEMixer.class, new TESRMixer());
		ClientRegistry.bindTileEntitySpecialRenderer(TEInfuser.class, new TESRInfuser());
		ClientRegistry.bindTileEntitySpecialRenderer(TETeleport.class, new TESRTeleport());
	}

	/**
	 * Blocks without an item form hand in Items.AIR, which gets no model.
	 */
	@Override
	public void registerItemModel(Item item, int meta, String variant) {
		// Items.AIR has no registry model, so registering one for it would fail model loading.
		if(item == Items.field_190931_a) {
			return;
		}
		// The model location is the item's registry name plus the given variant, such as
		// "inventory".
		ModelLoader.setCustomModelResourceLocation(item, meta, new ModelResourceLocation(item.getRegistryName(), variant));
	}
}
