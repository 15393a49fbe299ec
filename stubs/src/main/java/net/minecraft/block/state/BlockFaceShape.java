// Stand-in for Minecraft 1.12.2's BlockFaceShape: how a block's face looks to its neighbours.
package net.minecraft.block.state;

public enum BlockFaceShape {
    /**
     * Minecraft also has BOWL and the CENTER and MIDDLE_POLE shapes.
     */
    SOLID, UNDEFINED
}
