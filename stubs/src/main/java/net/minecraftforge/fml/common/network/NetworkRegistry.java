// Stand-in for FML's NetworkRegistry: makes channels, keeps each mod's GUI handler and opens GUIs.
package net.minecraftforge.fml.common.network;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

public enum NetworkRegistry {
    INSTANCE;

    private final Map<Object, IGuiHandler> guiHandlers = new IdentityHashMap<>();

    public SimpleNetworkWrapper newSimpleChannel(String name) {
        return new SimpleNetworkWrapper(name);
    }

    public void registerGuiHandler(Object mod, IGuiHandler handler) {
        guiHandlers.put(mod, handler);
    }

    // Host (EntityPlayer.openGui): a server player gets the server element as its open container and, if it is
    // the local player, the client gets the client element (built for the client player and world) as its screen.
    public void openGui(EntityPlayer player, Object mod, int id, World world, int x, int y, int z) {
        IGuiHandler h = guiHandlers.get(mod);
        if (h == null) throw new IllegalArgumentException("No GUI handler registered for " + mod);
        Minecraft mc = Minecraft.func_71410_x();
        if (player instanceof EntityPlayerMP) {
            Object server = h.getServerGuiElement(id, player, world, x, y, z);
            if (server == null) return;
            player.func_71053_j();
            player.field_71070_bA = (Container) server;
            if (player != localPlayer()) return;
        }
        Object client = h.getClientGuiElement(id, mc.field_71439_g != null ? mc.field_71439_g : player, mc.field_71441_e != null ? mc.field_71441_e : world, x, y, z);
        if (client != null) mc.func_147108_a((GuiScreen) client);
    }

    // Host: the server player of the local client (the first logged-in player), or null without a client.
    public static EntityPlayerMP localPlayer() {
        MinecraftServer s = FMLCommonHandler.instance().getMinecraftServerInstance();
        List<EntityPlayerMP> players = s == null ? null : s.players;
        return players == null || players.isEmpty() || Minecraft.func_71410_x().field_71439_g == null ? null : players.get(0);
    }

    public static class TargetPoint {
        public final int dimension;
        public final double x, y, z, range;

        public TargetPoint(int dimension, double x, double y, double z, double range) {
            this.dimension = dimension;
            this.x = x;
            this.y = y;
            this.z = z;
            this.range = range;
        }
    }
}
