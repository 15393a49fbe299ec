// Stand-in for Minecraft 1.12.2's ClickType: the kinds of container click the stand-in performs.
package net.minecraft.inventory;

/**
 * Only two of the game's seven click kinds.
 */
public enum ClickType { PICKUP, QUICK_MOVE }
