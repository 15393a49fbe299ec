/*
 * Drives the mixer block entity in front of it on a timer, chosen by the block's FACING property.
 * While switched on and the mixer holds an unknown mixture, it replays a player-edited list of up
 * to 15 mode bytes, one step per cooldown period, each step adding action points and a use to the
 * mixer. When there is no such mixture but the mixer reports it is ready, it instead waits just
 * over 20 ticks and calls setMixture. The full state goes to and from NBT, which the vanilla
 * update packet reuses. Progress and the upgrade slot are also pushed to nearby clients through
 * sendUpdates, and GUI clicks arrive through onClicked.
 */
package com.zenvitor.mod.tileentity;

import com.zenvitor.mod.ZenviTor;
import com.zenvitor.mod.blocks.BlockAutoMixer;
import com.zenvitor.mod.init.IHasInventory;
import com.zenvitor.mod.init.ModItems;
import com.zenvitor.mod.network.IClickReactor;
import com.zenvitor.mod.network.SyncAutoMixer;
import com.zenvitor.mod.tileentity.ISH.AutoMixerISH;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagByte;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagInt;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.SoundCategory;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;

public class TEAutoMixer extends TileEntity implements ITickable, IClickReactor, IHasInventory {

	/**
	 * One slot; slot 0 is read as the speed-upgrade slot when the step delay is worked out.
	 */
	private final AutoMixerISH inventory = new AutoMixerISH(getInventorySize());
	/**
	 * Mode program: each byte picks one action (0, 1 or 2), and the list is held to at most 15
	 * entries both when clicked in and when read from NBT.
	 */
	private List<Byte> modes = new ArrayList<>();
	private int cooldown;
	/**
	 * Position of the next mode to run; it advances after each step and resets to 0 whenever the
	 * tick falls through to its end.
	 */
	private int index;
	private boolean offSound;
	private boolean isWorking;
	/**
	 * True while the machine is working next to a mixer holding an unknown mixture or semifinished
	 * item; sent to clients.
	 */
	public boolean process;

	@Override
	public void func_145839_a(NBTTagCompound compound)
	{
	    super.func_145839_a(compound);

	    NBTTagList list = (NBTTagList) compound.func_74781_a("Modes");
		// A fresh list makes each load, including the client re-read in onDataPacket, replace the
		// program instead of appending to it.
		modes = new ArrayList<>();
		if (list != null)
		{
			// Only the first 15 saved entries are kept, the same cap onClicked applies; a missing
			// list leaves the program empty.
			for (int i = 0; i < Math.min(list.func_74745_c(), 15); ++i)
			{
				modes.add(((NBTTagByte) list.func_179238_g(i)).func_150290_f());
			}
		}

		cooldown = compound.func_74762_e("Cooldown");
		index= compound.func_74762_e("SelectedMode");
		offSound = compound.func_74767_n("OffSound");
		isWorking = compound.func_74767_n("isWorking");
		inventory.deserializeNBT(compound.func_74775_l("Inventory"));
		process = compound.func_74767_n("ProcessInProgress");
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound)
	{
		compound.func_74782_a("Inventory", inventory.serializeNBT());
		NBTTagList list = new NBTTagList();
		for (byte mode : modes)
		{
			list.func_74742_a(new NBTTagByte(mode));
		}
		compound.func_74782_a("Modes", list);
		compound.func_74768_a("Cooldown", cooldown);
		compound.func_74768_a("SelectedMode", index);
		compound.func_74757_a("OffSound", offSound);
		compound.func_74757_a("isWorking", isWorking);
		compound.func_74757_a("ProcessInProgress", process);
	    return super.func_189515_b(compound);
	}

	/**
	 * Each tick either advances the mode program, finishes a ready mixer, or resets progress; only
	 * the first two paths keep index and cooldown between ticks.
	 */
	@Override
	public void func_73660_a() {

		TEMixer mixer = null;
		// Only the four horizontal facings look at a neighbour, and that neighbour is used only if
		// it is a TEMixer.
		switch(field_145850_b.func_180495_p(field_174879_c).func_177229_b(BlockAutoMixer.FACING))
		{
		case EAST:
			mixer = field_145850_b.func_175625_s(field_174879_c.func_177974_f()) instanceof TEMixer ? (TEMixer) field_145850_b.func_175625_s(field_174879_c.func_177974_f()) : null;
			break;
		case NORTH:
			mixer = field_145850_b.func_175625_s(field_174879_c.func_177978_c()) instanceof TEMixer ? (TEMixer) field_145850_b.func_175625_s(field_174879_c.func_177978_c()) : null;
			break;
		case SOUTH:
			mixer = field_145850_b.func_175625_s(field_174879_c.func_177968_d()) instanceof TEMixer ? (TEMixer) field_145850_b.func_175625_s(field_174879_c.func_177968_d()) : null;
			break;
		case WEST:
			mixer = field_145850_b.func_175625_s(field_174879_c.func_177976_e()) instanceof TEMixer ? (TEMixer) field_145850_b.func_175625_s(field_174879_c.func_177976_e()) : null;
			break;
		// UP or DOWN leaves mixer null, so the tick ends in the reset at the bottom as if no mixer
		// were there.
		default:
			break;

		}

		if (isWorking && mixer != null)
		{
			// The mixture is read from slot 7 of the mixer's inventory.
			ItemStack mixture = mixer.getInventory().getStackInSlot(7);
			if (mixture.func_77973_b() == ModItems.UNKNOWN_MIXTURE || mixture.func_77973_b() == ModItems.UNKNOWN_SEMIFINISHED)
			{
				process = true;
				// Steps run only while the stack has a Mix tag and modes remain; once index
				// reaches the end, process stays true but nothing more runs until this branch is
				// left.
				if (mixture.func_77942_o() && mixture.func_77978_p().func_74764_b("Mix") && modes.size() > index)
				{
					++cooldown;
					// each speed upgrade in the slot shortens the delay by 4 ticks
					if (cooldown > 20 - (4 * (inventory.getStackInSlot(0).func_77973_b() == ModItems.SPEED_UPGRADE ? inventory.getStackInSlot(0).func_190916_E() : 0)))
					{
						// Reached once cooldown passes the threshold. With no upgrade it is 20, so
						// a step fires every 21 ticks; with 2 upgrades it is 20 - 8 = 12, every 13
						// ticks; with 5 or more it is 0 or below, every tick.
						switch (modes.get(index)) {
						case 0:
							if (!offSound)
							{
								field_145850_b.func_184133_a(null, this.func_174877_v(), SoundEvents.field_187909_gi, SoundCategory.BLOCKS, 0.6F, 1.0F);
							}
							mixer.addActionPoint(3);
							mixer.addUse();
							break;
						case 1:
							if (!offSound)
							{
								field_145850_b.func_184133_a(null, this.func_174877_v(), SoundEvents.field_187712_dQ, SoundCategory.BLOCKS, 0.3F, 1.0F);
							}
							mixer.addActionPoint(8);
							mixer.addUse();
							break;
						case 2:
							if (!offSound)
							{
								field_145850_b.func_184133_a(null, this.func_174877_v(), SoundEvents.field_187615_H, SoundCategory.BLOCKS, 0.6F, 1.0F);
							}
							mixer.addActionPoint(-5);
							mixer.addUse();
							break;
						}
						// The step is consumed even for a byte outside 0 to 2, which matches no
						// case, so such a mode only costs one cooldown period.
						index++;
						cooldown = 0;
					}
				}
				// Sent on every tick in this branch, so clients follow the cooldown as it climbs.
				sendUpdates();
				// Returning here keeps index and cooldown; the reset below would otherwise restart
				// the program each tick.
				return;
			}
			else if (mixer.isReadyToMix())
			{
				// Shares the cooldown counter with the mode steps but ignores upgrades: setMixture
				// runs on the 21st tick, and index is not reset on this path.
				cooldown++;
				if (cooldown > 20)
				{
					mixer.setMixture();
					cooldown = 0;
					sendUpdates();
				}
				return;
			}
		}
		// Reached when switched off, with no mixer in front, or when the mixer has neither an
		// unknown mixture nor is ready; the program then restarts from its first mode.
		index = 0;
		cooldown = 0;
		process = false;
	}

	public int getIndex() {
		return index;
	}

	public List<Byte> getModes() {
		return modes;
	}

	public int getCooldown() {
		return cooldown;
	}

	public boolean isWorking() {
		return isWorking;
	}

	public void changeWorkingMode() {
		this.isWorking = !isWorking;
	}

	public void changeSoundMode()
	{
		this.offSound = !offSound;
	}

	public boolean offSound() {
		return offSound;
	}

	/**
	 * Client side of the vanilla update packet: the tag is the full NBT from getUpdateTag, so
	 * loading it replaces modes, flags and inventory.
	 */
	public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt)
	{
		func_145839_a(pkt.func_148857_g());
	}

	@Override
	public SPacketUpdateTileEntity func_189518_D_()
	{
		return new SPacketUpdateTileEntity(this.func_174877_v(), 3, this.func_189517_E_());
	}

	@Override
	public NBTTagCompound func_189517_E_()
	{
		return this.func_189515_b(new NBTTagCompound());
	}

	/**
	 * Id 0 appends the byte if fewer than 15 modes exist, and id 1 removes the mode at the given
	 * int position if it is below the size. Ids 2 and 3 toggle working and sound, and other ids do
	 * nothing. The value must be an NBTTagByte for id 0 and an NBTTagInt for id 1, or the cast
	 * throws.
	 */
	@Override
	public void onClicked(EntityPlayer player, int id, NBTBase value) {
		switch (id)
		{
		case 0: if (modes.size() < 15) { modes.add(((NBTTagByte) value).func_150290_f()); } break;
		case 1: if (((NBTTagInt) value).func_150287_d() < modes.size()) { this.modes.remove(((NBTTagInt) value).func_150287_d()); } break;
		case 2: this.changeWorkingMode(); break;
		case 3: this.changeSoundMode(); break;
		}
	}

	/**
	 * The same inventory is returned for every side, including a null facing; hasCapability
	 * depends on this returning null for capabilities the block lacks.
	 */
	@Override
    public <T> T getCapability(Capability<T> capability, EnumFacing facing)
    {
        if ((capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY))
        {
        	return (T) this.inventory;
        }
        return super.getCapability(capability, facing);
    }
	
	@Override
    public boolean hasCapability(Capability<?> capability, EnumFacing facing)
    {
    	return getCapability(capability, facing) != null;
    }
	
	@Override
	public int getInventorySize() {
		return 1;
	}
	
	@Override
	public ItemStackHandler getInventory() {
		return inventory;
	}

	/**
	 * Client mirror of sendUpdates that overwrites the four values it carries; modes and the
	 * on/off flags change on clients only through the full update tag.
	 */
	public void updateFromPacket(int cooldown, int index, ItemStack stack, boolean process) {
		this.cooldown = cooldown;
		this.index = index;
		this.inventory.setStackInSlot(0, stack);
		this.process = process;
	}
	
	/**
	 * Does nothing on the client; on the server it sends the progress packet to players within 64
	 * blocks in the same dimension.
	 */
	public void sendUpdates()
	{
        if (!field_145850_b.field_72995_K)
        {
        	ZenviTor.network.sendToAllAround(new SyncAutoMixer(this, cooldown, index, inventory.getStackInSlot(0),
        			process),
        			new NetworkRegistry.TargetPoint(this.field_145850_b.field_73011_w.getDimension(), this.func_174877_v().func_177958_n(), this.func_174877_v().func_177956_o(),this.func_174877_v().func_177952_p(), 64));
        }
    }
}
