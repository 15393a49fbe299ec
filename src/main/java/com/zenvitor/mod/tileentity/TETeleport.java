/*
 * Runs a teleport pad that pins a player on it for a while and then moves them to a stored
 * destination, possibly in another dimension. Each tick, runeTime charges up to 20 while a
 * destination is set and drains to 0 when it is not. A living player recorded by onEntityCollided
 * is held at the block centre while tpTime counts up, and past maxTPTime the player is teleported.
 * tpTime is then set to 30 and counts down as a cooldown. All state is saved to NBT, sent in
 * update packets, and pushed to clients within 16 blocks every tick.
 */
package com.zenvitor.mod.tileentity;

import com.zenvitor.mod.ZenviTor;
import com.zenvitor.mod.network.teleport.SyncTeleport;
import com.zenvitor.mod.network.teleport.SyncTeleportationPos;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagInt;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Teleporter;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class TETeleport extends TileEntity implements ITickable
{
	private final int maxTPTime = 100;
	private BlockPos TPpos;
	private int dimension, runeTime, tpPlayerID, tpTime;
	@SideOnly(Side.CLIENT)
	public float ringAngle;
	private boolean isWorking;
	
	public TETeleport()
	{
	}
	
	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound)
	{
		// The destination is stored as a three-int list, and the dimension is written only when a
		// destination exists, so both are absent when TPpos is null.
		NBTTagList Pos = new NBTTagList();
		if (this.TPpos != null)
		{
			Pos.func_74742_a(new NBTTagInt(this.TPpos.func_177958_n()));
			Pos.func_74742_a(new NBTTagInt(this.TPpos.func_177956_o()));
			Pos.func_74742_a(new NBTTagInt(this.TPpos.func_177952_p()));
			compound.func_74782_a("TeleportationPos", Pos);
			compound.func_74768_a("TPDimensionID", this.dimension);
		}
		compound.func_74757_a("isWorking", this.isWorking);
		compound.func_74768_a("RuneTime", this.runeTime);
		compound.func_74768_a("TPPlayerID", this.tpPlayerID);
		compound.func_74768_a("TPTime", this.tpTime);
		
		return super.func_189515_b(compound);
	}
	
	@Override
	public void func_145839_a(NBTTagCompound compound)
	{
		NBTBase tagList = compound.func_74781_a("TeleportationPos");
		if(tagList instanceof NBTTagList) {
			NBTTagList tagListNew = (NBTTagList)tagList;
			// A list with fewer than three entries is ignored, and TPpos and dimension then keep
			// their previous values, which may be null and 0.
			if(tagListNew.func_74745_c() >= 3) {
				this.TPpos = new BlockPos(tagListNew.func_186858_c(0), tagListNew.func_186858_c(1), tagListNew.func_186858_c(2));
				this.dimension = compound.func_74762_e("TPDimensionID");
			}
		}
		this.isWorking = compound.func_74767_n("isWorking");
		this.runeTime = compound.func_74762_e("RuneTime");
		this.tpPlayerID = compound.func_74762_e("TPPlayerID");
		this.tpTime = compound.func_74762_e("TPTime");
		
		super.func_145839_a(compound);
	}
	
	// Метод, синхронизирующий позицию телепортации с клиентом
	public void setTeleportationPos(BlockPos pos, int dimensionID)
	{
		this.TPpos = pos;
		this.dimension = dimensionID;
		// Only the server broadcasts the new destination, to clients in the same dimension within
		// 16 blocks of the pad.
		if(!field_145850_b.field_72995_K)
			ZenviTor.network.sendToAllAround(	new SyncTeleportationPos(this, this.TPpos, this.dimension),
					new NetworkRegistry.TargetPoint(this.field_145850_b.field_73011_w.getDimension(), this.func_174877_v().func_177958_n(), this.func_174877_v().func_177956_o(), this.func_174877_v().func_177952_p(), 16));
	}
	
	public void TeleportEntity() 
	{
		Entity entity = this.field_145850_b.func_73045_a(tpPlayerID);
		// Compares the destination dimension with the dimension the entity is in now.
		boolean toNewDim = this.dimension != entity.field_71093_bK;
		
		if(!entity.field_70170_p.field_72995_K) 
		{
			if(toNewDim)
			{
				if(!ForgeHooks.onTravelToDimension(entity, dimension)) 
					return;
				
				// The anonymous Teleporter's overrides have empty bodies or return true, so it
				// does no placement of its own; the final position is set below for both cases.
				entity.changeDimension(dimension, new Teleporter(entity.func_184102_h().func_71218_a(entity.field_71093_bK)) {
				    @Override public void func_180266_a (Entity entityIn, float rotationYaw) {}
				    @Override public boolean func_180620_b (Entity entityIn, float rotationYaw) { return true; }
				    @Override public boolean func_85188_a (Entity entityIn) { return true; }
				    @Override public void func_85189_a (long worldTime) {}
				});
			}
			// Adding 0.5 centres the entity on the destination block and 0.1 lifts it just above
			// the block's base, so TPpos (10, 64, -3) gives (10.5, 64.1, -2.5).
			entity.func_70634_a(this.TPpos.func_177958_n() + 0.5, this.TPpos.func_177956_o() + 0.1, this.TPpos.func_177952_p() + 0.5);
		}
	}
	
	// Метод, в котором происходит лишение возможностей
	private boolean immobilizeEntity() 
	{
		// Returns true while a valid player is held. Otherwise it clears the entity id and
		// isWorking, so the tick counts tpTime down instead of up.
		if(canTeleport())
		{
			Entity entity = this.field_145850_b.func_73045_a(tpPlayerID);
			int x = this.field_174879_c.func_177958_n(), y = this.field_174879_c.func_177956_o(), z = this.field_174879_c.func_177952_p();
			
			entity.field_82151_R = 0; 
			entity.field_70140_Q = 0;
			
			// Places the entity at the pad's centre and copies the same coordinates into its other
			// position fields. It also zeroes the three fields on the last line, so the entity
			// stays put each tick.
			entity.func_70107_b(x + 0.5, y, z + 0.5);
			entity.field_70169_q = x + 0.5;
			entity.field_70166_s = z + 0.5;
			entity.field_70167_r = y;
			
			entity.field_70142_S = x + 0.5;
			entity.field_70136_U = z + 0.5;
			entity.field_70137_T = y;
			entity.field_70159_w = entity.field_70181_x = entity.field_70179_y = 0;
			isWorking = true;
			return true;
		}
		else
		{
			tpPlayerID = 0;
			isWorking = false;
			return false;
		}
	}
	
	public void onEntityCollided(Entity entity)
	{
		// A new entity is recorded only when the pad is idle and the cooldown has run out. Any
		// entity can be recorded, but canTeleport rejects non-players later.
		if(!isWorking() && tpTime <= 0) 
			tpPlayerID = entity.func_145782_y();
	}
	//Геттеры секции
	public BlockPos getTPPos()
	{
		return this.TPpos;
	}
	
	public int getDimensionID()
	{
		return this.dimension;
	}
	
	public int getRuneTime()
	{
		return this.runeTime;
	}
	
	public boolean isWorking()
	{
		return this.isWorking;
	}
	
	public int getMaxTPTime()
	{
		return this.maxTPTime;
	}
	
	public boolean canTeleport()
	{
		Entity entity = this.field_145850_b.func_73045_a(tpPlayerID);
		// runeTime >= 20 means the pad is fully charged, which takes 20 ticks after a destination
		// is set.
		return entity != null && !entity.field_70128_L &&
			   entity instanceof EntityPlayer &&
			   this.TPpos != null  && runeTime >= 20;
	}
	
	public int getTPTime() 
	{
		return this.tpTime;
	}
	//Конец геттеров секции
	@Override
	public void func_73660_a()
	{
		// With a destination, runeTime climbs by one per tick and stops at 20. Without one, it
		// falls by one per tick and stops at 0, so 20 takes 20 ticks to drain.
		this.runeTime += this.TPpos != null ? (this.runeTime < 20 ? 1 : 0) : (this.runeTime > 0 ? -1 : 0);
		if (immobilizeEntity()) {
			this.tpTime++;
			// Starting from 0, the teleport fires on the tick tpTime reaches 101. Setting it to 30
			// then gives a 30-tick cooldown that the else branch counts back to 0.
			if (this.tpTime > maxTPTime) 
			{
				TeleportEntity();
				tpPlayerID = 0;
				this.tpTime = 30;
			}
		}
		else this.tpTime += this.tpTime > 0 ? -1 : 0;
		// Synchronizes every tick, whether or not anything changed.
		this.sendUpdates();
	}
	
	@Override
	public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt)
	{
		// The client applies the packet with the same reader used for saved data.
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
	
	public void sendUpdates() 
	{
		if(!field_145850_b.field_72995_K)
			ZenviTor.network.sendToAllAround(	new SyncTeleport(this, isWorking, runeTime, tpPlayerID, tpTime),
					new NetworkRegistry.TargetPoint(this.field_145850_b.field_73011_w.getDimension(), this.func_174877_v().func_177958_n(), this.func_174877_v().func_177956_o(), this.func_174877_v().func_177952_p(), 16));
	}

	/**
	 * Applies the values sent by SyncTeleport. TPpos and dimension are not part of it and arrive
	 * separately through SyncTeleportationPos.
	 */
	public void updateFromPacket(boolean isWorking, int runeTime, int tpPlayerID, int tpTime)
	{
		this.isWorking = isWorking;
		this.runeTime = runeTime;
		this.tpPlayerID = tpPlayerID;
		this.tpTime = tpTime;
	}
}
