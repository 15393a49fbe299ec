// Stand-in for Forge's Side: the logical/physical side.
package net.minecraftforge.fml.relauncher;

public enum Side {
    CLIENT, SERVER
}
