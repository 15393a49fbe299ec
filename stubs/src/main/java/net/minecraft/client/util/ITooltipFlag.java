// Stand-in for Minecraft 1.12.2's ITooltipFlag: how much a tooltip shows (always NORMAL here).
package net.minecraft.client.util;

public interface ITooltipFlag {
    /**
     * Minecraft also has ADVANCED.
     */
    enum TooltipFlags implements ITooltipFlag { NORMAL }
}
