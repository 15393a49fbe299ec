// Stand-in for Forge's DimensionManager: the server's world of a dimension.
package net.minecraftforge.common;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class DimensionManager {
    public static World getWorld(int id) {
        MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
        return server == null ? null : server.func_71218_a(id);
    }
}
