/*
 * Block-item counterpart of ItemBase's tooltip. No registration happens here, only the call to
 * super(block). Production-method and usage texts come from the item's localized key. Left shift
 * reveals them between dash separators; otherwise only a hint line is shown, and only when at
 * least one of the texts exists.
 */
package com.zenvitor.mod.items;

import com.zenvitor.mod.Utils.TextUtils;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

import org.lwjgl.input.Keyboard;

public class ItemBlockBase extends ItemBlock {

	public ItemBlockBase(Block block) {
		super(block);
	}

	@Override
	public void func_77624_a(ItemStack stack,World worldIn,List<String> tooltip,ITooltipFlag flagIn) {
		List<String> prod = addProductionMethod(stack,worldIn);
		List<String> usage = addUsage(stack,worldIn);
		// When both lookups return null, only the inherited tooltip lines appear.
		if(prod!=null||usage!=null) {
			if(Keyboard.isKeyDown(Keyboard.KEY_LSHIFT)) {
				{
					// The dash count equals the length of the localized nonpress hint, so the
					// separator lines up with the hint.
					String non=I18n.func_135052_a("item.info.nonpress",new Object[0]);
					String st="";
					for(int i=0;i<non.length();i++) {
						st+="-";
					}
					tooltip.add(TextFormatting.DARK_GRAY+st);
				}
				if(prod!=null) {
					tooltip.add(TextFormatting.GOLD+"- "+I18n.func_135052_a("item.info.production",new Object[0])+":");
					tooltip.addAll(prod);
				}
				if(usage!=null) {
					tooltip.add(TextFormatting.GOLD+"- "+I18n.func_135052_a("item.info.usage",new Object[0])+":");
					tooltip.addAll(usage);
				}
				{
					String non=I18n.func_135052_a("item.info.nonpress",new Object[0]);
					String st="";
					for(int i=0;i<non.length();i++) {
						st+="-";
					}
					tooltip.add(TextFormatting.DARK_GRAY+st);
				}
			}else {
				tooltip.add(TextFormatting.DARK_GRAY+I18n.func_135052_a("item.info.nonpress",new Object[0]));
			}
		}

		super.func_77624_a(stack,worldIn,tooltip,flagIn);
	}



	/**
	 * Returns null for a missing result, or when its first line is just the lookup key itself
	 * (interned == here acts as equals). The usage lookup below follows the same rule.
	 */
	public List<String> addProductionMethod(ItemStack stack,World worldIn){
		String info = ((stack.func_77973_b().func_77658_a())+".info.production_method");
		List<String> meth = TextUtils.getFormattingString(I18n.func_135052_a(info,new Object[0]),worldIn);
		if(meth==null) {
			return null;
		}else if(meth.get(0).intern()==info.intern()){
			return null;
		}
		return meth;
	}
	public List<String> addUsage(ItemStack stack,World worldIn){
		String info = ((stack.func_77973_b().func_77658_a())+".info.usage");
		List<String> meth = TextUtils.getFormattingString(I18n.func_135052_a(info,new Object[0]),worldIn);
		if(meth==null) {
			return null;
		}else if(meth.get(0).intern()==info.intern()){
			return null;
		}
		return meth;
	}
}
