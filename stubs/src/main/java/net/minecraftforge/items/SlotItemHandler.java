// Stand-in for Forge's SlotItemHandler: only what the mod calls, for running it without the game.
package net.minecraftforge.items;

public class SlotItemHandler extends net.minecraft.inventory.Slot {
}
