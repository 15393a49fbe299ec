// Stand-in for Minecraft 1.12.2's I18n: only what the mod calls, for running it without the game.
package net.minecraft.client.resources;

public class I18n {
}
