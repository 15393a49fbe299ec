/*
 * Adds the three spark sprites and a portal block sprite to the texture atlas on the client, so
 * ParticleSpark's by-name lookups can find them, and prints each one.
 */
package com.zenvitor.mod.particles;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.TextureStitchEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@Mod.EventBusSubscriber
public class TextureStitcher
{
	
	/**
	 * This runs on the Pre stage, before the atlas is stitched, which is when new sprite locations
	 * can still be added.
	 */
	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public static void stitcherEventPre(TextureStitchEvent.Pre e)
	{
		ResourceLocation sparkRL = new ResourceLocation("zenvitor:particles/spark");
		ResourceLocation sparkRL2 = new ResourceLocation("zenvitor:particles/spark_2");
		ResourceLocation sparkRL3 = new ResourceLocation("zenvitor:particles/spark_3");
		ResourceLocation portal = new ResourceLocation("zenvitor:blocks/portal");
		
		registerSprite(e, sparkRL);
		registerSprite(e, sparkRL2);
		registerSprite(e, sparkRL3);
		registerSprite(e, portal);
	}
	
	private static void registerSprite(TextureStitchEvent.Pre event, ResourceLocation rs)
	{
		event.getMap().func_174942_a(rs);
		TextureAtlasSprite tas = event.getMap().func_174942_a(rs);
		// The printed lines show the sprite returned for the location and the result of looking up
		// the same location by its string form.
		System.out.println("Register particle: " + tas.toString());
		System.out.println("                   " + event.getMap().func_110572_b(rs.toString()));

	}
	

}
