/*
 * Handles a right-click with the wand on a block by trying a ritual first and drawing a rune
 * second. Each item entity in the cell above the clicked block is checked against the ritual
 * recipes, together with the runes around that cell. The first match lets its builder make a
 * result, which replaces the item's stack on one side only. With no match, a wand whose tag names
 * a crystal places a rune of that crystal above the clicked top face. CrystalType links crystal
 * names to colours and rune numbers.
 */
package com.zenvitor.mod.items;

import com.zenvitor.mod.blocks.BlockRune;
import com.zenvitor.mod.init.ModBlocks;
import com.zenvitor.mod.recipes.Ritual.RitualRecipe;

import java.util.AbstractMap;
import java.util.Locale;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class MagicWand extends ItemBase
{
	public MagicWand(String name)
	{
		super(name);
		func_77625_d(1);
	}

	@Override
	public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		BlockPos up = pos.func_177984_a();
		// A ritual whose input item lies in the cell above and whose runes surround it is performed first.
		for(EntityItem item : worldIn.func_72872_a(EntityItem.class, new AxisAlignedBB(up)))
		{
			RitualRecipe recipe = RitualRecipe.getRecipeFromStackAndRunes(item.func_92059_d(), worldIn, up);
			if(recipe != null)
			{
				// Only one side runs the builder and changes the item, but both sides return
				// SUCCESS, so the click counts as used everywhere.
				if(!worldIn.field_72995_K)
				{
					ItemStack res = recipe.getBuilder().getRecipeResult(recipe, item, player, worldIn, up, hand, facing, hitX, hitY, hitZ);
					// A null result leaves the item's stack as it was, and the click still
					// succeeds.
					if(res != null)
						item.func_92058_a(res.func_77946_l());
				}
				return EnumActionResult.SUCCESS;
			}
		}
		// Otherwise a wand holding a crystal draws its rune on the top face clicked.
		ItemStack stack = player.func_184586_b(hand);
		// A stack with no tag, or whose Crystal string names no type, gives null and so leads to
		// FAIL below.
		CrystalType type = stack.func_77942_o() ? CrystalType.getFromName(stack.func_77978_p().func_74779_i("Crystal")) : null;
		Block block = worldIn.func_180495_p(up).func_177230_c();
		// Any failed check returns FAIL and leaves the world untouched: the face must be UP, the
		// player check must pass, one of the two cell checks must pass, and the rune must accept
		// the cell.
		if(type == null || facing != EnumFacing.UP || !player.func_175151_a(up, facing, stack)
				|| !(worldIn.func_175623_d(up) || block.func_176200_f(worldIn, up)) || !ModBlocks.RUNE.func_176196_c(worldIn, up))
			return EnumActionResult.FAIL;
		if(!worldIn.field_72995_K)
			worldIn.func_175656_a(up, ModBlocks.RUNE.func_176223_P().func_177226_a(BlockRune.CRYSTAL, type));
		return EnumActionResult.SUCCESS;
	}

	public static enum CrystalType implements IStringSerializable
	{
		POWER(255, 0, 0),
		PROTECTION(0, 0, 255),
		MIND(0, 255, 0),
		VOID(64, 0, 96),
		VENOM(204, 0, 255);

		/**
		 * Colour channels from 0 to 255, in r, g, b order.
		 */
		private final int[] rgb;

		private CrystalType(int r, int g, int b)
		{
			this.rgb = new int[] {r, g, b};
		}

		/**
		 * Returns the same array on every call, so writing through it changes this type's colour
		 * everywhere.
		 */
		public int[] getRGB()
		{
			return this.rgb;
		}

		@Override
		public String func_176610_l()
		{
			// The lower-case name, so VOID gives "void"; getFromName compares this string with the
			// wand's Crystal tag.
			return name().toLowerCase(Locale.ROOT);
		}

		/**
		 * A linear search over the five types; an unknown or null name matches none and gives
		 * null.
		 */
		public static CrystalType getFromName(String name)
		{
			for(CrystalType type : values())
				if(type.func_176610_l().equals(name))
					return type;
			return null;
		}

		// The type with its 1-based number, the rune's block meta.
		public static Map.Entry<CrystalType, Integer> getFromNameWithNumber(String name)
		{
			CrystalType type = getFromName(name);
			// Ordinal plus one: POWER, ordinal 0, gives 1, and VENOM gives 5.
			return type == null ? null : new AbstractMap.SimpleEntry<CrystalType, Integer>(type, type.ordinal() + 1);
		}
	}
}
