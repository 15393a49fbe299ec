/*
 * Converts block states and item stacks to and from named sub-compounds, and broadcasts player NBT
 * packets to nearby clients. The block and stack formats store the registry name as the string
 * "id" and the numbers needed to rebuild the value. Each read method expects the tag written under
 * the same name by its matching write method. The two send overloads differ only in the packet
 * type used, one for any NBT value and one for a boolean.
 */
package com.zenvitor.mod.Utils;

import com.zenvitor.mod.ZenviTor;
import com.zenvitor.mod.network.nbt.SendPlayerNBTBoolToClient;
import com.zenvitor.mod.network.nbt.SendPlayerNBTToClient;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public class NBTUtils {
	public static void writeStateToNBT(NBTTagCompound nbt, IBlockState state, String tagName) {
		NBTTagCompound st = new NBTTagCompound();
		// The state is saved as its block's metadata number, so the read side rebuilds only what
		// that number encodes.
		st.func_74768_a("meta", state.func_177230_c().func_176201_c(state));
		st.func_74778_a("id", state.func_177230_c().getRegistryName().toString());
		nbt.func_74782_a(tagName, st);
	}

	public static IBlockState readStateFromNBT(NBTTagCompound nbt, String tagName) {
		NBTTagCompound stateTag = (NBTTagCompound) nbt.func_74781_a(tagName);
		return Block.func_149684_b(stateTag.func_74779_i("id")).func_176203_a(stateTag.func_74762_e("meta"));
	}

	public static void writeStackToNBT(NBTTagCompound nbt, ItemStack stack, String tagName) {
		NBTTagCompound st = new NBTTagCompound();
		st.func_74768_a("Damage", stack.func_77952_i());
		st.func_74778_a("id", stack.func_77973_b().getRegistryName().toString());
		st.func_74768_a("Count", stack.func_190916_E());
		// "tag" is written only when the stack has a compound, so on reading, a stack without one
		// gets the absent value passed for its tag.
		if (stack.func_77942_o()) {
			st.func_74782_a("tag", stack.func_77978_p());
		}
		nbt.func_74782_a(tagName, st);
	}

	public static ItemStack readStackFromNBT(NBTTagCompound nbt, String tagName) {
		NBTTagCompound stackTag = (NBTTagCompound) nbt.func_74781_a(tagName);
		// Rebuilds the stack from the registry name, "Count", "Damage" and the optional "tag",
		// which are the same keys writeStackToNBT uses.
		return new ItemStack(Item.func_111206_d(stackTag.func_74779_i("id")), stackTag.func_74762_e("Count"), stackTag.func_74762_e("Damage"), (NBTTagCompound) stackTag.func_74781_a("tag"));
	}

	public static void sendPlayerNBTToClient(EntityPlayer player, String nbtName, NBTBase nbt) {
		// The packet goes to every client within 16 blocks of the player's block position in the
		// player's dimension.
		ZenviTor.network.sendToAllAround(new SendPlayerNBTToClient(player, nbtName, nbt),
				new NetworkRegistry.TargetPoint(player.field_70170_p.field_73011_w.getDimension(), player.func_180425_c().func_177958_n(),
						player.func_180425_c().func_177956_o(), player.func_180425_c().func_177952_p(), 16.0D));
	}

	public static void sendPlayerNBTToClient(EntityPlayer player, String nbtName, boolean bool) {
		ZenviTor.network.sendToAllAround(new SendPlayerNBTBoolToClient(player, nbtName, bool),
				new NetworkRegistry.TargetPoint(player.field_70170_p.field_73011_w.getDimension(), player.func_180425_c().func_177958_n(),
						player.func_180425_c().func_177956_o(), player.func_180425_c().func_177952_p(), 16.0D));
	}
}
