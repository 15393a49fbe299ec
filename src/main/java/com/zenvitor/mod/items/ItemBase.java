/*
 * Common base for the mod's items. The constructor names the item from its argument, places it in
 * ZenviTor.TransmtationAlchemyTab and appends it to ModItems.ITEMS, so any instance must exist
 * before that list is read. The tooltip looks up localized production-method and usage texts.
 * While left shift is held they appear between two dash separators; otherwise a single hint line
 * appears.
 */
package com.zenvitor.mod.items;

import com.zenvitor.mod.ZenviTor;
import com.zenvitor.mod.Utils.TextUtils;
import com.zenvitor.mod.init.IHasModel;
import com.zenvitor.mod.init.ModItems;

import java.util.List;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

import org.lwjgl.input.Keyboard;

public class ItemBase extends Item implements IHasModel{

	/**
	 * Applies the one-argument setup first, then passes maxStackSize to func_77625_d.
	 */
	public ItemBase(String name,int maxStackSize) {
		this(name);
		this.func_77625_d(maxStackSize);
	}

	public ItemBase(String name){
		this.func_77655_b(name);
		this.setRegistryName(name);
		this.func_77637_a(ZenviTor.TransmtationAlchemyTab);
		ModItems.ITEMS.add(this);
	}

	@Override
	public void registerModels(){
		ZenviTor.proxy.registerItemModel(this,0,"inventory");
	}

	@Override
	public void func_77624_a(ItemStack stack,World worldIn,List<String> tooltip,ITooltipFlag flagIn) {
		List<String> prod = addProductionMethod(stack,worldIn);
		List<String> usage = addUsage(stack,worldIn);
		// Nothing is added when both texts are absent. The inherited tooltip lines always follow.
		if(prod!=null||usage!=null) {
			if(Keyboard.isKeyDown(Keyboard.KEY_LSHIFT)) {
				{
					// The separator has one dash per character of the localized nonpress hint, so
					// a 20-character hint gives 20 dashes.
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
	 * Looks up "<key>.info.production_method" and splits it with TextUtils.getFormattingString. A
	 * null result, or a first line equal to the key itself, is treated as absent and yields null.
	 * Comparing interned strings with == matches the result of equals.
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
	/**
	 * Same rule as addProductionMethod, using the "<key>.info.usage" key.
	 */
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
