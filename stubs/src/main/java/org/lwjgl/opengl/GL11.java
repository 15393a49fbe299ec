// Stand-in for LWJGL's GL11: only what the mod calls, for running it without the game.
package org.lwjgl.opengl;

public class GL11 {
}
