/*
 * Holds a 16-slot item inventory and a pending transformation, named by transformType and timed by
 * transformTime. Each tick a recognised type other than SHELL advances the timer, while SHELL
 * clears the type. Once the timer passes 255, the server either blows up and removes the block for
 * DESTROY, or swaps it for a TESSERACT block of that type. Type and timer go to nearby clients
 * every tick, single slots go through updateSlot, and the full state goes in update packets.
 */
package com.zenvitor.mod.tileentity;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import com.zenvitor.mod.ZenviTor;
import com.zenvitor.mod.blocks.BlockTesseract;
import com.zenvitor.mod.init.IHasInventory;
import com.zenvitor.mod.init.ModBlocks;
import com.zenvitor.mod.network.SyncTEInventory;
import com.zenvitor.mod.network.SyncTesseract;
import com.zenvitor.mod.tileentity.ISH.TesseractCommonISH;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;

public class TETesseract extends TileEntity implements ITickable, IHasInventory
{
	/**
	 * Created during field initialisation, before the constructor body runs. This works because
	 * getInventorySize returns a constant 16.
	 */
	public final TesseractCommonISH inventory = new TesseractCommonISH(this.getInventorySize(), this);
	public double[] anim;
	public String transformType;
	public int transformTime;
	public int age;
	public int angle;
	
	public TETesseract()
	{
		this.anim = new double[8];
		this.transformType = "";
		this.transformTime = 0;
	}
	
	@Override
	public void func_145839_a(NBTTagCompound compound)
	{
		super.func_145839_a(compound);
		inventory.deserializeNBT(compound.func_74775_l("Inventory"));
		// A missing key reads back as an empty string. Interning keeps reference comparisons
		// against string literals in this class consistent.
		this.transformType = compound.func_74779_i("TransformType").intern();
		this.transformTime = compound.func_74762_e("TransformTime");
	}
	
	@Override 
	public NBTTagCompound func_189515_b(NBTTagCompound compound)
	{
		// An empty type and a zero time are left out of the compound; reading them back yields ""
		// and 0 again.
		if(transformType.intern() != "")
			compound.func_74778_a("TransformType", this.transformType);
		if(transformTime > 0) 
			compound.func_74768_a("TransformTime", this.transformTime);
		compound.func_74782_a("Inventory", inventory.serializeNBT());
		return super.func_189515_b(compound);
	}
	
	@Override
	public void func_73660_a()
	{
		BlockTesseract.TesseractType typeEnum = BlockTesseract.TesseractType.getFromName(transformType.intern());
		if(typeEnum != null) 
		{
			if(typeEnum == BlockTesseract.TesseractType.SHELL)
				transformType = "";
			else
	            transformTime++;
		}
		// For an unknown or empty type, typeEnum is null and transformTime does not grow, so this
		// branch needs a valid type already counted past 255. Only the server acts on it.
		if(transformTime > 255 && !this.field_145850_b.field_72995_K)
		{
			// Creates an explosion of size 1.5 at the block's centre, then removes the block at
			// this position.
			if(typeEnum == BlockTesseract.TesseractType.DESTROY)
			{
				this.field_145850_b.func_72876_a(null, this.field_174879_c.func_177958_n() + 0.5, this.field_174879_c.func_177956_o() + 0.5, this.field_174879_c.func_177952_p() + 0.5, 1.5F, true);
	            this.field_145850_b.func_175655_b(this.field_174879_c, true);
			}
			else 
				this.field_145850_b.func_175656_a(this.field_174879_c, ModBlocks.TESSERACT.func_176223_P().func_177226_a(BlockTesseract.TYPE, typeEnum));
		}
		// Synchronizes every tick, on both sides, but only the server actually sends.
		sendUpdates();
	}
	
	public void updateFromPacket(String transformType, int transformTime)
	{
		this.transformType = transformType;
		this.transformTime = transformTime;
	}
	
	public void sendUpdates() 
	{
		if(!field_145850_b.field_72995_K)
			ZenviTor.network.sendToAllAround(	new SyncTesseract(this, transformType, transformTime),
					new NetworkRegistry.TargetPoint(this.field_145850_b.field_73011_w.getDimension(), this.func_174877_v().func_177958_n(), this.func_174877_v().func_177956_o(), this.func_174877_v().func_177952_p(), 16));
	}
	
	@Override
	@SuppressWarnings("unchecked")
	@Nullable
	public <T> T getCapability(@Nonnull  Capability<T> capability, @Nullable EnumFacing facing)
	{
		// The same inventory is returned for every facing, including null.
		if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
            return (T) inventory;
		return super.getCapability(capability, facing);
	}
	
	@Override
	public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing)
	{
		// Defined through getCapability, so the two methods always agree.
		return getCapability(capability, facing) != null;
	}
	
	@Override
	public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) 
	{
		this.func_145839_a(pkt.func_148857_g());
	}
	
	@Override
	public SPacketUpdateTileEntity func_189518_D_() 
	{
		return new SPacketUpdateTileEntity(func_174877_v(), 13, func_189517_E_());
	}
	
	@Override
	public NBTTagCompound func_189517_E_() 
	{
		return func_189515_b(new NBTTagCompound());
	}

	
	@Override 
	public int getInventorySize() 
	{
		return 16;
	}
	
	@Override
	public ItemStackHandler getInventory() 
	{
		return inventory;
	}
	
	public void updateSlot(int slot) 
	{
		// Sends only the given slot's contents, from the server, to clients within 16 blocks.
		if(!field_145850_b.field_72995_K)
			ZenviTor.network.sendToAllAround(	new SyncTEInventory(this, this.getInventory(), slot),
					new NetworkRegistry.TargetPoint(this.field_145850_b.field_73011_w.getDimension(), this.func_174877_v().func_177958_n(), this.func_174877_v().func_177956_o(), this.func_174877_v().func_177952_p(), 16));
	}
}
