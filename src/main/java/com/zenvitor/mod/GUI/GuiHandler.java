/*
 * Maps GUI ids to the server-side container and the client-side screen for the mod's machines: 0
 * is the mixer, 1 the magical cauldron, 2 the infuser and 4 the auto mixer. Any other id,
 * including 3, returns null from both methods. Both methods look up the tile entity at (x, y, z)
 * in the given world and cast it to the type the id names, so opening a GUI with an id whose type
 * does not match the block at that position breaks the cast. The two methods must keep the same
 * id-to-machine pairs so that each container is matched with its screen.
 */
package com.zenvitor.mod.GUI;

import com.zenvitor.mod.container.ContainerAutoMixer;
import com.zenvitor.mod.container.ContainerInfuser;
import com.zenvitor.mod.container.ContainerMagicalCauldron;
import com.zenvitor.mod.container.ContainerMixer;
import com.zenvitor.mod.tileentity.TEAutoMixer;
import com.zenvitor.mod.tileentity.TEInfuser;
import com.zenvitor.mod.tileentity.TEMagicalCauldron;
import com.zenvitor.mod.tileentity.TEMixer;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

public class GuiHandler implements IGuiHandler{
	@Override
	public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
		if (ID == 0)
            return new ContainerMixer(player.field_71071_by, (TEMixer) world.func_175625_s(new BlockPos(x, y, z)));
        if (ID == 1)
            return new ContainerMagicalCauldron(player.field_71071_by,
                    (TEMagicalCauldron) world.func_175625_s(new BlockPos(x, y, z)));
        if (ID == 2)
            return new ContainerInfuser(player.field_71071_by, (TEInfuser) world.func_175625_s(new BlockPos(x, y, z)));
        if (ID == 4)
            return new ContainerAutoMixer(player.field_71071_by, (TEAutoMixer) world.func_175625_s(new BlockPos(x, y, z)));
		return null;
	}

	@Override
	public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
		if (ID == 0)
            return new GUIMixer(player, (TEMixer) world.func_175625_s(new BlockPos(x, y, z)));
        if (ID == 1)
            return new GUIMagicalCauldron(player, (TEMagicalCauldron) world.func_175625_s(new BlockPos(x, y, z)));
        if (ID == 2)
            return new GUIInfuser(player, (TEInfuser) world.func_175625_s(new BlockPos(x, y, z)));
        if (ID == 4)
            return new GUIAutoMixer(player, (TEAutoMixer) world.func_175625_s(new BlockPos(x, y, z)));
		return null;
	}

}
