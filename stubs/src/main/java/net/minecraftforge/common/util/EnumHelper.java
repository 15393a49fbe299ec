// Stand-in for Forge's EnumHelper: only what the mod calls, for running it without the game.
package net.minecraftforge.common.util;

public class EnumHelper {
}
