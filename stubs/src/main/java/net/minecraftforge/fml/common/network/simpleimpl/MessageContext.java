// Stand-in for Forge's MessageContext: only what the mod calls, for running it without the game.
package net.minecraftforge.fml.common.network.simpleimpl;

public class MessageContext {
}
