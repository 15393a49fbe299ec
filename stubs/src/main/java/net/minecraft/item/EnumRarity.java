// Stand-in for Minecraft 1.12.2's EnumRarity: a plain class, so Forge's EnumHelper.addRarity can make new values.
package net.minecraft.item;

import net.minecraft.util.text.TextFormatting;

public class EnumRarity {
    public static final EnumRarity COMMON = new EnumRarity("COMMON", TextFormatting.WHITE, "Common");
    public static final EnumRarity UNCOMMON = new EnumRarity("UNCOMMON", TextFormatting.YELLOW, "Uncommon");
    public static final EnumRarity RARE = new EnumRarity("RARE", TextFormatting.AQUA, "Rare");
    public static final EnumRarity EPIC = new EnumRarity("EPIC", TextFormatting.LIGHT_PURPLE, "Epic");
    private final String name;
    public final TextFormatting field_77937_e;
    public final String field_77934_f;

    public EnumRarity(String name, TextFormatting color, String rarityName) {
        this.name = name;
        this.field_77937_e = color;
        this.field_77934_f = rarityName;
    }

    public String name() { return name; }

    @Override
    public String toString() { return name; }
}
