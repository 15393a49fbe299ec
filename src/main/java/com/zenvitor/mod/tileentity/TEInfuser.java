/*
 * Upgrades one stat of a magical dust item over 3000 ticks, paid in ME drawn from items in its
 * second slot and capped at 10000. An upgrade starts from a GUI click naming a stat, or from the
 * rising edge of redstone on the side chosen by impulseSide for the preset auto stat. Either way
 * it checks that the dust has the stat, its level is below 10 and the cost fits in ME, then
 * deducts the cost and records the target level. When the timer ends the level is written to the
 * dust. State is saved to NBT, reused by the update packet, and pushed every tick to clients
 * within 16 blocks.
 */
package com.zenvitor.mod.tileentity;

import com.zenvitor.mod.ZenviTor;
import com.zenvitor.mod.init.IHasInventory;
import com.zenvitor.mod.items.MagicalDustBase;
import com.zenvitor.mod.network.IClickReactor;
import com.zenvitor.mod.network.SyncInfuser;
import com.zenvitor.mod.tileentity.ISH.InfuserISH;
import com.zenvitor.mod.tileentity.ISH.InfuserISHPlayer;

import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;

public class TEInfuser extends TileEntity implements IHasInventory, ITickable, IClickReactor {

	/**
	 * Two slots: slot 0 holds the dust being upgraded and slot 1 the ME fuel.
	 */
	private final InfuserISHPlayer inventory = new InfuserISHPlayer(this.getInventorySize(), this);
	/**
	 * Wraps the same inventory for side-based access, as returned by getCapability for a non-null
	 * facing.
	 */
	private final InfuserISH tileInv = new InfuserISH(inventory, this);
	private int infuseTime;
	private boolean infusing;
	/**
	 * Stat name the redstone trigger upgrades; it starts empty and is set by click id 0.
	 */
	private String autoUpgrade = "";
	/**
	 * Stat under upgrade while infusing, null otherwise; it is applied to the dust when the timer
	 * ends.
	 */
	private String improvingStat;
	/**
	 * Input that starts an auto upgrade: 1 to 6 are north, east, south, west, up and down, 7 is
	 * power from any side, and 0 disables the trigger. Click ids 1 and 2 cycle it.
	 */
	private int impulseSide;
	/**
	 * Level the stat is set to on completion, one above its level when the upgrade began.
	 */
	private int upgradeLevel;
	private int ME;
	/**
	 * Last seen redstone state, so a held signal starts only one upgrade; it is not written to
	 * NBT.
	 */
	public boolean Powered;

	/**
	 * Each tick first tops up ME from slot 1 at 50 per item. At ME 9800 at most (10000 - 9800) /
	 * 50 = 4 items are taken, at 0 at most 64, and above 9950 none. It then advances any infusion
	 * and finally checks the redstone trigger.
	 */
	@Override
	public void func_73660_a()
	{
		// each item in slot 1 converts to 50 ME, up to a cap of 10000
        if (ME <= 9950)
        	ME += 50 * inventory.extractItem(1, Math.min((10000 - ME) / 50, 64), false).func_190916_E();
		if (this.isInfusing())
		{
			infuseTime++;
			// After 3000 ticks the stat on the dust now in slot 0 is set to upgradeLevel, and all
			// infusion state is cleared.
			if (infuseTime >= 3000)
			{
				field_145850_b.func_184133_a(null, this.func_174877_v(), SoundEvents.field_187604_bf, SoundCategory.BLOCKS, 0.7F, 1.0F);
				MagicalDustBase dust = (MagicalDustBase) inventory.getStackInSlot(0).func_77973_b();
				this.infusing = false;
				infuseTime = 0;
				dust.setStatLevel(inventory.getStackInSlot(0), improvingStat, upgradeLevel);
				improvingStat = null;
				upgradeLevel = 0;
			}
		}

		// Stays false for impulseSide 0 or any value outside 1 to 7.
		Boolean start = false;
		switch (impulseSide)
		{
		case 1: start = field_145850_b.func_175651_c(field_174879_c.func_177978_c(),EnumFacing.NORTH) > 0; break;
		case 2: start = field_145850_b.func_175651_c(field_174879_c.func_177974_f(),EnumFacing.EAST) > 0; break;
		case 3: start = field_145850_b.func_175651_c(field_174879_c.func_177968_d(),EnumFacing.SOUTH) > 0; break;
		case 4: start = field_145850_b.func_175651_c(field_174879_c.func_177976_e(),EnumFacing.WEST) > 0; break;
		case 5: start = field_145850_b.func_175651_c(field_174879_c.func_177984_a(),EnumFacing.UP) > 0; break;
		case 6: start = field_145850_b.func_175651_c(field_174879_c.func_177977_b(),EnumFacing.DOWN) > 0; break;
		case 7: start = field_145850_b.func_175640_z(field_174879_c); break;
		}

		if (start)
		{
			// Only the change from unpowered to powered acts; Powered falls back to false once the
			// signal goes, arming the next edge.
			if (!Powered)
			{
				Powered = true;
				if (inventory.getStackInSlot(0) != ItemStack.field_190927_a && !isInfusing())
				{
					MagicalDustBase dust = (MagicalDustBase) inventory.getStackInSlot(0).func_77973_b();

					// Mirrors startInfusing's stat, cost and level checks, using autoUpgrade as
					// the stat.
					int cost = dust.getUpgradeME(autoUpgrade.intern(), dust.getStatValue(inventory.getStackInSlot(0), autoUpgrade));
					if (dust.getStatsName(inventory.getStackInSlot(0)).contains(autoUpgrade) && cost <= this.ME && dust.getStatValue(inventory.getStackInSlot(0), autoUpgrade) < 10)
					{
						improvingStat = autoUpgrade;
						infusing = true;
						this.ME = this.ME - cost;
						upgradeLevel = dust.getStatValue(inventory.getStackInSlot(0), improvingStat) + 1;
					}
				}
			}
		}
		else
		{
			Powered = false;
		}
		// Sent every tick, so clients always see the current timer and ME.
		sendUpdates();
	}
	
	/**
	 * Id 0 sets the auto stat from a string tag, and ids 1 and 2 step impulseSide forward or back
	 * with wrap-around (7 to 0, 0 to 7). Id 3 starts a manual upgrade of the stat in the
	 * compound's StatName, and other ids are ignored.
	 */
	@Override
	public void onClicked(EntityPlayer player, int id, NBTBase value) {
		switch (id)
		{
		case 0: autoUpgrade = ((NBTTagString) value).func_150285_a_(); break;
		case 1: impulseSide++; if (impulseSide > 7) { impulseSide = 0; } break;
		case 2: impulseSide--; if (impulseSide < 0) { impulseSide = 7; } break;
		case 3: startInfusing(((NBTTagCompound) value).func_74779_i("StatName")); break;
		}
	}
	
	/**
	 * Refuses if already infusing, if slot 0 is empty or not a magical dust, or if the dust lacks
	 * the stat. Otherwise, when the level is below 10 and the cost fits, ME is paid up front; a
	 * stat at level 3 gets upgradeLevel 4, set on completion.
	 */
	private void startInfusing(String stat) {
		ItemStack stack = inventory.getStackInSlot(0);
		if (isInfusing() || stack.func_190926_b() || !(stack.func_77973_b() instanceof MagicalDustBase))
			return;
		MagicalDustBase dust = (MagicalDustBase) stack.func_77973_b();
		if (!dust.getStatsName(stack).contains(stat))
			return;
		int level = dust.getStatValue(stack, stat);
		int cost = dust.getUpgradeME(stat.intern(), level);
		if (cost <= this.ME && level < 10)
		{
			improvingStat = stat;
			infusing = true;
			this.ME = this.ME - cost;
			upgradeLevel = level + 1;
		}
	}
	
	@Override
	public int getInventorySize() {
		return 2;
	}
	
	@Override
	public ItemStackHandler getInventory() {
		return inventory;
	}
	
	public boolean isInfusing() {
		return infusing;
	}

	public void onDataPacket(final NetworkManager net, final SPacketUpdateTileEntity pkt)
	{
		func_145839_a(pkt.func_148857_g());
	}

	@Override
	public SPacketUpdateTileEntity func_189518_D_()
	{
		return new SPacketUpdateTileEntity(this.func_174877_v(), 13, this.func_189517_E_());
	}

	@Override
	public NBTTagCompound func_189517_E_()
	{
		return this.func_189515_b(new NBTTagCompound());
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound)
	{
		compound.func_74782_a("Inventory", inventory.serializeNBT());
		compound.func_74768_a("InfuseTime", infuseTime);
		compound.func_74768_a("ME", ME);
		compound.func_74768_a("UpgradeLevel", upgradeLevel);
		compound.func_74757_a("isInfusing", infusing);
		compound.func_74778_a("AutoStat", autoUpgrade);
		// The key is written only when a stat is in progress and read back only when present.
		if (improvingStat != null)
			compound.func_74778_a("IsImproving", improvingStat);
		compound.func_74768_a("ImpulseSide", impulseSide);
		return super.func_189515_b(compound);
	}

	@Override
	public void func_145839_a(NBTTagCompound compound)
	{
		super.func_145839_a(compound);
		ME = compound.func_74762_e("ME");
		inventory.deserializeNBT(compound.func_74775_l("Inventory"));
		// Clamped to 3000, the point at which the tick completes the upgrade.
		infuseTime = Math.min(3000, compound.func_74762_e("InfuseTime"));
		upgradeLevel = compound.func_74762_e("UpgradeLevel");
		infusing = compound.func_74767_n("isInfusing");
		autoUpgrade = compound.func_74779_i("AutoStat").intern();
		impulseSide = compound.func_74762_e("ImpulseSide");
		if (compound.func_74764_b("IsImproving"))
			improvingStat = compound.func_74779_i("IsImproving");
	}

	/**
	 * A real side gets tileInv's view for that side, while a null side gets the full inventory.
	 */
	@Override
    public <T> T getCapability(Capability<T> capability, EnumFacing facing)
    {
        if ((capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY))
        {
        	if (facing != null)
        	{
				return (T) tileInv.withFacing(facing);
        	}
        	else
        	{
        		return (T) inventory;
        	}
        }
        return super.getCapability(capability, facing);
    }
	
	@Override
    public boolean hasCapability(Capability<?> capability, EnumFacing facing)
    {
    	return getCapability(capability, facing) != null;
    }
	
	public ITextComponent func_145748_c_()
    {
        return new TextComponentString(I18n.func_135052_a("zenvitor.tileentity.infuser.name"));
    }

	public int getImpulseSide() {
		return impulseSide;
	}

	public String getAutoStat() {
		return autoUpgrade;
	}

	public int getME() {
		return ME;
	}
	
	/**
	 * No clamp here; the 10000 cap is kept only by the fill step in the tick.
	 */
	public void addME(int value) {
		this.ME += value;
	}

	public int getInfuseTime() {
		return infuseTime;
	}

	/**
	 * Client mirror of sendUpdates; the auto stat and the stat under upgrade are not carried.
	 */
	public void updateFromPacket(int infuseTime, boolean infusing, int impulseSide,
			int upgradeLevel, int ME, ItemStack dust) {
		this.infuseTime = infuseTime;
		this.infusing = infusing;
		this.impulseSide = impulseSide;
		this.upgradeLevel = upgradeLevel;
		this.ME = ME;
		this.inventory.setStackInSlot(0, dust);
	}
	
	/**
	 * Does nothing on the client; on the server it reaches players within 16 blocks in the same
	 * dimension.
	 */
	public void sendUpdates()
	{
        if (!field_145850_b.field_72995_K)
        {
        	ZenviTor.network.sendToAllAround(new SyncInfuser(this, infuseTime, infusing, impulseSide, upgradeLevel, ME, inventory.getStackInSlot(0)),
        			new NetworkRegistry.TargetPoint(this.field_145850_b.field_73011_w.getDimension(), this.func_174877_v().func_177958_n(), this.func_174877_v().func_177956_o(),this.func_174877_v().func_177952_p(), 16));
        }
	}
}
