/*
 * On the client, when Minecraft.func_71410_x().field_71441_e is non-null, the trimmed localized
 * name is passed with that world to TextUtils.rainbowText; otherwise the inherited name is used.
 */
package com.zenvitor.mod.items;

import com.zenvitor.mod.Utils.TextUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class InfinityDust extends ItemBase {
	public InfinityDust(String name) {
		super(name);
	}

	@SideOnly(Side.CLIENT)
	public String func_77653_i(ItemStack stack) {
		if(Minecraft.func_71410_x().field_71441_e!=null) {
			return TextUtils.rainbowText(I18n.func_135052_a(this.func_77657_g(stack)+".name", new Object[0]).trim(),Minecraft.func_71410_x().field_71441_e);
		}
		return super.func_77653_i(stack);
	}
}
