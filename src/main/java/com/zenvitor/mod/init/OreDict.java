/*
 * Adds the mod's ash item to Forge's ore dictionary under "dustAsh".
 */
package com.zenvitor.mod.init;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class OreDict {
	public static void register()
	{
		OreDictionary.registerOre("dustAsh", new ItemStack(ModItems.ASH));
	}
}
