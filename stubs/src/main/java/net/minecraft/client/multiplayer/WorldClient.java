// Stand-in for Minecraft 1.12.2's WorldClient: the world as the client sees it (the same World class).
package net.minecraft.client.multiplayer;

public class WorldClient extends net.minecraft.world.World {
    public WorldClient(int dimension) { super(dimension, true); }
}
