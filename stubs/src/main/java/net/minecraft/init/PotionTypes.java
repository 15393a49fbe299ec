// Stand-in for Minecraft 1.12.2's PotionTypes: the vanilla potion types the mod uses.
package net.minecraft.init;

import net.minecraft.potion.PotionType;

public class PotionTypes {
    public static final PotionType field_185229_a = new PotionType("empty");
    public static final PotionType field_185230_b = new PotionType("water");
}
