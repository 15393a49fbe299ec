/*
 * Turns placeholder markup into Minecraft formatting codes. getFormattingString first colours the
 * text, replacing every key registered by regKeys and then applying rainbow runs that need a world
 * for the time. It then splits the result into lines at each "{/d}". regKeys must run before
 * colouring, or the colour placeholders stay in the text unchanged.
 */
package com.zenvitor.mod.Utils;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

public class TextUtils {
	/**
	 * Filled only by regKeys; until then getColoredString replaces no colour placeholders.
	 */
	public static Map<String, TextFormatting> keys = Maps.newHashMap();

	public static String rainbowText(String text, World worldIn) {
		List<TextFormatting> form = Lists.newArrayList(TextFormatting.RED, TextFormatting.GOLD, TextFormatting.YELLOW, TextFormatting.GREEN, TextFormatting.AQUA, TextFormatting.BLUE,
				TextFormatting.LIGHT_PURPLE);
		String st1 = "";

		for (int i = 0; i < text.length(); i++) {
			// The colour index is floorMod(time / 2 - i, 7). At time 10, the first character gets
			// index 5 (BLUE) and the second gets 4 (AQUA), and floorMod keeps the index within 0
			// to 6 once i passes time / 2. Each later character steps back one colour, and the
			// whole pattern shifts every two ticks.
			st1 = st1 + form.get(Math.floorMod((int) worldIn.func_82737_E() / 2 - i, 7)) + text.charAt(i);
		}
		return st1;
	}

	public static List<String> getSplitString(String text) {
		List<String> list = new ArrayList<String>();
		String st = text;
		// Each "{/d}" ends one piece, so "a{/d}{/d}b" gives ["a", "", "b"], and text with no
		// marker gives a one-element list.
		while (st.indexOf("{/d}") != -1) {
			int i = st.indexOf("{/d}");
			list.add(st.substring(0, i));
			st = st.substring(i + 4);
		}
		list.add(st);
		return list;
	}

	public static String getColoredString(String text, World world) {
		String st = text.intern();
		for (Map.Entry<String, TextFormatting> code : keys.entrySet()) {
			// Replaces every occurrence of the key, not just the first one.
			while (st.indexOf(code.getKey()) != -1) {
				int j = st.indexOf(code.getKey());
				st = st.substring(0, j) + code.getValue() + st.substring(j + code.getKey().length());
			}

		}
		// Rainbow runs are applied only when a world is given, because the colours depend on world
		// time; with a null world the "{/rainbow}" markers stay in the text.
		if (world != null) {
			while (st.indexOf("{/rainbow}") != -1) {
				int j = st.indexOf("{/rainbow}");
				String pref = st.substring(0, j);

				// 10 is the length of "{/rainbow}", so the marker itself is dropped.
				String mid = st.substring(j + 10);
				String postf = "";
				// The run ends at the first RESET code. This includes any "{/reset}" converted by
				// the loop above, which is why the keys are replaced before the rainbow pass.
				if (mid.indexOf(TextFormatting.RESET.toString()) != -1) {
					int k = mid.indexOf(TextFormatting.RESET.toString());
					postf = mid.substring(k);
					mid = mid.substring(0, k);
				}
				// Each pass removes one marker, so the loop ends once all markers have been
				// replaced.
				mid = rainbowText(mid, world);
				st = pref + mid + postf;
			}
		}
		return st;
	}

	public static List<String> getFormattingString(String text, World world) {
		String st = getColoredString(text, world);

		List<String> list = getSplitString(st);
		return list;
	}

	/**
	 * Maps each "{/name}" placeholder to its formatting code; calling it again only puts the same
	 * entries again.
	 */
	public static void regKeys() {
		keys.put("{/reset}", TextFormatting.RESET);
		keys.put("{/red}", TextFormatting.RED);
		keys.put("{/green}", TextFormatting.GREEN);
		keys.put("{/blue}", TextFormatting.BLUE);
		keys.put("{/black}", TextFormatting.BLACK);
		keys.put("{/aqua}", TextFormatting.AQUA);
		keys.put("{/bold}", TextFormatting.BOLD);
		keys.put("{/d_aqua}", TextFormatting.DARK_AQUA);
		keys.put("{/d_blue}", TextFormatting.DARK_BLUE);
		keys.put("{/d_gray}", TextFormatting.DARK_GRAY);
		keys.put("{/d_green}", TextFormatting.DARK_GREEN);
		keys.put("{/d_purple}", TextFormatting.DARK_PURPLE);
		keys.put("{/d_red}", TextFormatting.DARK_RED);
		keys.put("{/gold}", TextFormatting.GOLD);
		keys.put("{/gray}", TextFormatting.GRAY);
		keys.put("{/italic}", TextFormatting.ITALIC);
		keys.put("{/l_purple}", TextFormatting.LIGHT_PURPLE);
		keys.put("{/obf}", TextFormatting.OBFUSCATED);
		keys.put("{/strike}", TextFormatting.STRIKETHROUGH);
		keys.put("{/line}", TextFormatting.UNDERLINE);
		keys.put("{/white}", TextFormatting.WHITE);
		keys.put("{/yellow}", TextFormatting.YELLOW);
	}
}
