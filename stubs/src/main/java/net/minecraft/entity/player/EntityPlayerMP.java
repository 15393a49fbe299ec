// Stand-in for Minecraft 1.12.2's EntityPlayerMP: the server's player, with its connection.
package net.minecraft.entity.player;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer {
    public NetHandlerPlayServer field_71135_a = new NetHandlerPlayServer(this);

    public EntityPlayerMP(World world) {
        super(world);
    }

    // Each tick the open container's changed slots reach the local client's open container, as the game's slot packets do.
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (field_71070_bA == null) return;
        java.util.List<net.minecraft.item.ItemStack> before = new java.util.ArrayList<>(field_71070_bA.field_75153_a);
        field_71070_bA.func_75142_b();
        net.minecraft.client.gui.GuiScreen screen = net.minecraft.client.Minecraft.func_71410_x().field_71462_r;
        if (this != net.minecraftforge.fml.common.network.NetworkRegistry.localPlayer() || !(screen instanceof net.minecraft.client.gui.inventory.GuiContainer)) return;
        net.minecraft.inventory.Container view = ((net.minecraft.client.gui.inventory.GuiContainer) screen).field_147002_h;
        for (int i = 0; i < before.size() && i < view.field_75151_b.size(); i++)
            if (before.get(i) != field_71070_bA.field_75153_a.get(i)) view.field_75151_b.get(i).func_75215_d(field_71070_bA.field_75153_a.get(i).func_77946_l());
    }
}
