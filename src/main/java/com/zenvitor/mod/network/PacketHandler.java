/*
 * Registers fourteen message types on ZenviTor.network. It also holds the list of IDataHandler
 * objects whose positions serve as wire ids for ClientToServer. The only handler shown,
 * GUI_CLICK_TO_TILE_HANDLER, checks a click sent from the client against the sender's world and
 * position before passing it to the clicked tile.
 */
package com.zenvitor.mod.network;

import com.zenvitor.mod.ZenviTor;
import com.zenvitor.mod.network.nbt.SendPlayerNBTBoolToClient;
import com.zenvitor.mod.network.nbt.SendPlayerNBTToClient;
import com.zenvitor.mod.network.teleport.SyncTeleport;
import com.zenvitor.mod.network.teleport.SyncTeleportationPos;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class PacketHandler {

	/**
	 * A handler's index in this list is what goes over the wire, so entries must be added in the
	 * same order on client and server. GUI_CLICK_TO_TILE_HANDLER becomes index 0. If it were added
	 * twice, indexOf would still return the first position, 0.
	 */
	public static final List<IDataHandler> DATA_HANDLERS = new ArrayList<>();

	public static void init(){
		SimpleNetworkWrapper theNetwork = ZenviTor.network;

		// Discriminators 1 to 14 must be unique and identical on both sides. Only ClientToServer
		// is handled on the server; the rest are handled on the client.
		theNetwork.registerMessage(ClientToServer.Handler.class, ClientToServer.class, 1, Side.SERVER);
		theNetwork.registerMessage(SyncMixer.Handler.class, SyncMixer.class, 2, Side.CLIENT);
		theNetwork.registerMessage(SyncMagicalCauldron.Handler.class, SyncMagicalCauldron.class, 3, Side.CLIENT);
		theNetwork.registerMessage(SyncInfuser.Handler.class, SyncInfuser.class, 4, Side.CLIENT);
		theNetwork.registerMessage(SyncHeavenPlayer.Handler.class, SyncHeavenPlayer.class, 5, Side.CLIENT);
		theNetwork.registerMessage(SyncAutoMixer.Handler.class, SyncAutoMixer.class, 6, Side.CLIENT);
		theNetwork.registerMessage(SyncTEInventory.Handler.class, SyncTEInventory.class, 7, Side.CLIENT);
		theNetwork.registerMessage(SyncTesseract.Handler.class, SyncTesseract.class, 8, Side.CLIENT);
		theNetwork.registerMessage(SendPlayerNBTToClient.Handler.class, SendPlayerNBTToClient.class, 9, Side.CLIENT);
		theNetwork.registerMessage(SendPlayerNBTBoolToClient.Handler.class, SendPlayerNBTBoolToClient.class, 10, Side.CLIENT);
		theNetwork.registerMessage(SyncTeleport.Handler.class, SyncTeleport.class, 11, Side.CLIENT);
		theNetwork.registerMessage(SyncTeleportationPos.Handler.class, SyncTeleportationPos.class, 12, Side.CLIENT);
		theNetwork.registerMessage(SyncSparkParticles.Handler.class,SyncSparkParticles.class,13,Side.CLIENT);
		theNetwork.registerMessage(SyncSoundToClient.Handler.class,SyncSoundToClient.class,14,Side.CLIENT);

		DATA_HANDLERS.add(GUI_CLICK_TO_TILE_HANDLER);

	}
	public static final IDataHandler GUI_CLICK_TO_TILE_HANDLER = (data, ctx)->{
		EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
		if (player == null)
			return;
		World world = player.field_70170_p;
		// A click is dropped when the sender's current dimension differs from the WorldID it sent.
		// Below, it is also dropped when func_175667_e rejects the position or when the tile there
		// does not implement IClickReactor.
		if (world == null || world.field_73011_w.getDimension() != data.func_74762_e("WorldID"))
			return;
		BlockPos pos = new BlockPos(data.func_74762_e("X"), data.func_74762_e("Y"), data.func_74762_e("Z"));
		if (!world.func_175667_e(pos))
			return;
		TileEntity tile = world.func_175625_s(pos);
		if(tile instanceof IClickReactor) {
			IClickReactor reactor = (IClickReactor) tile;
			// Type and NBTTag are read from the compound exactly as PacketHandlerHelper wrote them
			// and passed to the tile along with the sending player.
			reactor.onClicked(player, data.func_74762_e("Type"), data.func_74781_a("NBTTag"));
		}
	};
}
