// Stand-in for LWJGL's Keyboard: only what the mod calls, for running it without the game.
package org.lwjgl.input;

public class Keyboard {
}
