/*
 * Reads an entity id from a stack's NBT, taking a "SoulID" string first and otherwise the "Id"
 * inside a "SoulData" compound. It falls back to minecraft:pig when the stack has no tag, neither
 * key is present, or the compound lacks "Id".
 */
package com.zenvitor.mod.Utils;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class EntityUtils {
	public static ResourceLocation getEntityFromISNBT(ItemStack stack, World worldIn) {
		if (stack.func_77942_o()) {
			if (stack.func_77978_p().func_74764_b("SoulID")) {
				return new ResourceLocation(stack.func_77978_p().func_74779_i("SoulID"));
			} else if (stack.func_77978_p().func_74764_b("SoulData")) {
				if (((NBTTagCompound) stack.func_77978_p().func_74781_a("SoulData")).func_74764_b("Id")) {
					return new ResourceLocation(((NBTTagCompound) stack.func_77978_p().func_74781_a("SoulData")).func_74779_i("Id"));
				}
			}
		}
		return new ResourceLocation("minecraft:pig");
	}
}
