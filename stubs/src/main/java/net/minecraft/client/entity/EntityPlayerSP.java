// Stand-in for Minecraft 1.12.2's EntityPlayerSP: the local player, twin of the server's local player (same inventory and place).
package net.minecraft.client.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public class EntityPlayerSP extends AbstractClientPlayer {
    public EntityPlayerSP(World world) { super(world); }

    @Override
    public boolean func_184812_l_() {
        EntityPlayerMP twin = NetworkRegistry.localPlayer();
        return twin != null ? twin.func_184812_l_() : super.func_184812_l_();
    }

    // closes the screen here and the container on the server
    @Override
    public void func_71053_j() {
        // Calls the server twin directly, where Minecraft sends a close-window packet.
        Minecraft.func_71410_x().func_147108_a(null);
        super.func_71053_j();
        EntityPlayerMP twin = NetworkRegistry.localPlayer();
        if (twin != null) twin.func_71053_j();
    }
}
