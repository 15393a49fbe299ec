/*
 * Item that remembers one block position in its stack tag and later swaps the block at another
 * clicked position with the remembered one. The first click on an allowed block stores its
 * coordinates, id, meta and dimension under ExchangeBlock. A second click reads the record back,
 * saves both tile entity tags, clears both positions and asks canTransferBlock whether each state
 * may go at the other's position. It then either places the blocks swapped, with the saved tile
 * data pointed at the new positions, or puts them back as they were; a swap replaces the held
 * stack with a SQUARE_GLASS_BOTTLE. Sneak-using the item drops the record, and isForbidden filters
 * clicked blocks by the config blacklist.
 */
package com.zenvitor.mod.items;

import com.google.common.collect.Lists;
import com.zenvitor.mod.Utils.RenderUtils;
import com.zenvitor.mod.init.Config;
import com.zenvitor.mod.init.ModItems;
import com.zenvitor.mod.init.Sounds;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagInt;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.DimensionType;
import net.minecraft.world.World;

public class ExchangePotion extends ItemBase
{
	
	public ExchangePotion(String name) {
		super(name);
		func_77625_d(1);
	}
    @Override
    public boolean func_77636_d(ItemStack stack)
    {
    	// The result depends only on whether an ExchangeBlock record is stored on the stack.
    	if(hasExchBlock(stack)) return true;
        return false;
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
    {

		// The record is removed only when func_70093_af is true and the stack has a tag; if
		// func_186856_d then reports 0, the tag is set to null so the stack goes back to having
		// none.
		if(playerIn.func_70093_af()) {
			ItemStack stack = playerIn.func_184586_b(handIn);
			if(stack.func_77942_o()) {
				stack.func_77978_p().func_82580_o("ExchangeBlock");
				if(stack.func_77978_p().func_186856_d() == 0) stack.func_77982_d(null);
				return new ActionResult(EnumActionResult.SUCCESS, playerIn.func_184586_b(handIn));
			}
		}
        return new ActionResult(EnumActionResult.PASS, playerIn.func_184586_b(handIn));
    }
    
    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos,
            EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		// Blacklisted states and positions with y of 0 or below pass with no change; every other
		// click returns SUCCESS, whether it stores a record, swaps, or changes nothing.
		if(!isForbidden(worldIn.func_180495_p(pos)) && pos.func_177956_o() > 0) {
			ItemStack stack = player.func_184586_b(hand);
			// With no record yet, the clicked block becomes the record and a sound plays at it;
			// the world is not changed on this click.
			if(!hasExchBlock(stack)) {
				setExchBlockInfo(stack, pos, worldIn.func_180495_p(pos), worldIn);
				worldIn.func_184148_a(player, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), 
						SoundEvents.field_187604_bf, SoundCategory.NEUTRAL, 1.0f, 1.0f);
			}else {
				// The y test repeats the outer one, so here only a func_185887_b value of -1 at
				// the clicked position stops the swap; the same value at the stored position
				// returns SUCCESS before anything is touched.
				if(pos.func_177956_o() > 0 && worldIn.func_180495_p(pos).func_185887_b(worldIn, pos) != -1) {
					
					// Pos is read as three NBTTagInt entries in x, y, z order, the layout
					// setExchBlockInfo writes.
					NBTTagCompound nbt = (NBTTagCompound)stack.func_77978_p().func_74781_a("ExchangeBlock");
					NBTTagList blockPos = (NBTTagList)nbt.func_74781_a("Pos");
			    	BlockPos exchPos = new BlockPos(((NBTTagInt)blockPos.func_179238_g(0)).func_150287_d(), 
			    			((NBTTagInt)blockPos.func_179238_g(1)).func_150287_d(), ((NBTTagInt)blockPos.func_179238_g(2)).func_150287_d());
					
			    	// Both states are taken before the positions are cleared, because these are
			    	// the only copies used later to place or restore the blocks.
			    	IBlockState state = worldIn.func_180495_p(pos);
			    	IBlockState exchState = worldIn.func_180495_p(exchPos);
			    	if(exchState.func_185887_b(worldIn, exchPos) == -1) return EnumActionResult.SUCCESS;
			    	
					// Each position's tile entity data goes into its own compound, which stays
					// empty where the position has no tile entity.
					NBTTagCompound nbtTile = new NBTTagCompound();
					NBTTagCompound nbtExchTile = new NBTTagCompound();
					
					if(worldIn.func_175625_s(pos) != null) worldIn.func_175625_s(pos).func_189515_b(nbtTile);
					if(worldIn.func_175625_s(exchPos) != null) worldIn.func_175625_s(exchPos).func_189515_b(nbtExchTile);
					
					// Both positions are emptied before canTransferBlock runs, so the check sees
					// cleared positions rather than the blocks being moved.
					worldIn.func_175713_t(exchPos);
					worldIn.func_175713_t(pos);
					worldIn.func_175698_g(exchPos);
					worldIn.func_175698_g(pos);
					

	        		// The stored DimId is compared with the player's dimension field, so a record
	        		// made in another dimension never swaps.
	        		if(canTransferBlock(worldIn, player, state, pos, exchState, exchPos, nbt.func_74762_e("DimId"))) {

						// Each saved tile compound is given the coordinates of its destination;
						// data taken from pos gets exchPos's x, y, z and the reverse, so the
						// read-back tile sits where its block now is.
						nbtTile.func_74768_a("x", exchPos.func_177958_n());
						nbtTile.func_74768_a("y", exchPos.func_177956_o());
						nbtTile.func_74768_a("z", exchPos.func_177952_p());
						
						nbtExchTile.func_74768_a("x", pos.func_177958_n());
						nbtExchTile.func_74768_a("y", pos.func_177956_o());
						nbtExchTile.func_74768_a("z", pos.func_177952_p());
						

						
	    	        	// The states are placed crosswise before the tile data is read back, so
	    	        	// the tile entity at each position is the one belonging to the block that
	    	        	// just arrived there.
	    	        	worldIn.func_175656_a(pos, exchState);
	    	        	worldIn.func_175656_a(exchPos, state);
	    	        	
	    	        	if(worldIn.func_175625_s(pos) != null) worldIn.func_175625_s(pos).func_145839_a(nbtExchTile);
	    	        	if(worldIn.func_175625_s(exchPos) != null) worldIn.func_175625_s(exchPos).func_145839_a(nbtTile);
	    	        	
						// Particles use the same flag that gates the chat messages in
						// canTransferBlock.
						if(worldIn.field_72995_K) {
							RenderUtils.spawnSparkTransformationBlock(state, exchPos, worldIn);
							RenderUtils.spawnSparkTransformationBlock(exchState, pos, worldIn);
						}

						// The sound plays at both positions, at half volume at the stored one.
						worldIn.func_184148_a(player, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), 
								Sounds.POTION_USE, SoundCategory.NEUTRAL, 1.0f, 1.0f);
						worldIn.func_184148_a(player, exchPos.func_177958_n(), exchPos.func_177956_o(), exchPos.func_177952_p(), 
								Sounds.POTION_USE, SoundCategory.NEUTRAL, 0.5f, 1.0f);
						
						// The held stack is replaced, so a single swap uses up the item and its
						// record; a refused swap leaves the stack as it was.
						player.func_184611_a(hand, new ItemStack(ModItems.SQUARE_GLASS_BOTTLE));
					}else {
			        	// On refusal each state and its own tile data go back where they came
			        	// from, undoing the clearing above; the record is kept so the player can
			        	// try again.
			        	worldIn.func_175656_a(pos, state);
			        	worldIn.func_175656_a(exchPos, exchState);
			        	if(worldIn.func_175625_s(pos) != null) worldIn.func_175625_s(pos).func_145839_a(nbtTile);
			        	if(worldIn.func_175625_s(exchPos) != null) worldIn.func_175625_s(exchPos).func_145839_a(nbtExchTile);
					}
				}
			}
    		
    		return EnumActionResult.SUCCESS;
    	}
    	return EnumActionResult.PASS;
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag flagIn)
    {
    	// When the viewing world's dimension equals DimId the tooltip shows the block now at the
    	// stored position, its coordinates and the dimension name; otherwise it shows only the
    	// wrong-dimension line and the stored dimension's name.
    	if(hasExchBlock(stack)) {
			NBTTagCompound nbt = (NBTTagCompound)stack.func_77978_p().func_74781_a("ExchangeBlock");
			int x = ((NBTTagInt)((NBTTagList)nbt.func_74781_a("Pos")).func_179238_g(0)).func_150287_d() ;
	    	int y = ((NBTTagInt)((NBTTagList)nbt.func_74781_a("Pos")).func_179238_g(1)).func_150287_d();
	    	int z = ((NBTTagInt)((NBTTagList)nbt.func_74781_a("Pos")).func_179238_g(2)).func_150287_d();
	    	BlockPos pos = new BlockPos(x, y, z);
	    	if(nbt.func_74762_e("DimId") == worldIn.field_73011_w.getDimension()) {
	    		tooltip.add(""+TextFormatting.GOLD+I18n.func_135052_a("item.exchange_potion.blockinfo"));
		    	
		    	// The name comes from the block currently in the world at the stored position, not
		    	// from the Id saved in the record.
		    	tooltip.add("  "+TextFormatting.GRAY+worldIn.func_180495_p(pos).func_177230_c().func_185473_a(worldIn, pos, worldIn.func_180495_p(pos)).func_82833_r());
		    	tooltip.add("  "+TextFormatting.GRAY+x+" "+y+" "+z);
		    	tooltip.add("  "+TextFormatting.GRAY+DimensionType.func_186069_a(nbt.func_74762_e("DimId")).name());
	    	}
	    	else {
	    		tooltip.add(""+TextFormatting.RED+TextFormatting.UNDERLINE+I18n.func_135052_a("item.exchange_potion.wrongDim"));
	    		tooltip.add("  "+TextFormatting.RED+DimensionType.func_186069_a(nbt.func_74762_e("DimId")).name());
	    	}
    	}
    	// The base class lines come after the record lines.
    	super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }

	/**
	 * A stack without any tag counts as having no record, so fresh stacks can be passed in.
	 */
	public boolean hasExchBlock(ItemStack stack) {
		if(stack.func_77942_o() && stack.func_77978_p().func_74764_b("ExchangeBlock")) {
			return true;
		}
		return false;
	}
	/**
	 * Returns true only when the player's dimension equals savedDimId and both func_176196_c
	 * checks pass for the opposite positions; each refusal sends one red chat message naming the
	 * failing block, but only where field_72995_K is true.
	 */
	public boolean canTransferBlock(World world, EntityPlayer player, IBlockState state, BlockPos pos, IBlockState exchState, BlockPos exchPos, int savedDimId) {

		if(player.field_71093_bK == savedDimId) {
			if(state.func_177230_c().func_176196_c(world, exchPos)) {
				if(exchState.func_177230_c().func_176196_c(world, pos)) 
					return true;
				else {
					if(world.field_72995_K) {
						player.func_145747_a(new TextComponentString(
							TextFormatting.RED+exchState.func_177230_c().func_185473_a(world, exchPos, exchState).func_82833_r()
							+I18n.func_135052_a("item.exchange_potion.wrongPos")));
						
					}
				}
			}else {
				if(world.field_72995_K) {
					player.func_145747_a(new TextComponentString(
							TextFormatting.RED+state.func_177230_c().func_185473_a(world, pos, state).func_82833_r()
							+I18n.func_135052_a("item.exchange_potion.wrongExchPos")));
					
				}
			}
		}else {
			if(world.field_72995_K) {
				player.func_145747_a(new TextComponentString(
						TextFormatting.RED+I18n.func_135052_a("item.exchange_potion.wrongDim")));	
			}
		}
		return false;
	}
	/**
	 * Both branches build the same record: Pos as an x, y, z int list, the registry name as Id,
	 * the meta number and the world's dimension id; a block at (10, 64, -3) gives Pos 10, 64, -3.
	 * An existing tag keeps its other keys and only ExchangeBlock is replaced, while a tagless
	 * stack gets a new compound holding just the record.
	 */
	public void setExchBlockInfo(ItemStack stack, BlockPos pos, IBlockState block, World world) {

		if(stack.func_77942_o()) {
			NBTTagCompound blockInfo = new NBTTagCompound();
			NBTTagList blockPos = new NBTTagList();
	    	blockPos.func_74742_a(new NBTTagInt(pos.func_177958_n()));
	    	blockPos.func_74742_a(new NBTTagInt(pos.func_177956_o()));
	    	blockPos.func_74742_a(new NBTTagInt(pos.func_177952_p()));
	    	blockInfo.func_74782_a("Pos", blockPos);
	    	blockInfo.func_74778_a("Id", block.func_177230_c().getRegistryName().toString());
			blockInfo.func_74768_a("Meta", block.func_177230_c().func_176201_c(block));
			blockInfo.func_74768_a("DimId", world.field_73011_w.getDimension());

			stack.func_77978_p().func_74782_a("ExchangeBlock", blockInfo);		
		}
		else {
			NBTTagCompound nbt = new NBTTagCompound();
			NBTTagCompound blockInfo = new NBTTagCompound();
			NBTTagList blockPos = new NBTTagList();
	    	blockPos.func_74742_a(new NBTTagInt(pos.func_177958_n()));
	    	blockPos.func_74742_a(new NBTTagInt(pos.func_177956_o()));
	    	blockPos.func_74742_a(new NBTTagInt(pos.func_177952_p()));
	    	blockInfo.func_74782_a("Pos", blockPos);
	    	blockInfo.func_74778_a("Id", block.func_177230_c().getRegistryName().toString());
			blockInfo.func_74768_a("Meta", block.func_177230_c().func_176201_c(block));
			blockInfo.func_74768_a("DimId", world.field_73011_w.getDimension());
			nbt.func_74782_a("ExchangeBlock", blockInfo);
			stack.func_77982_d(nbt);
		}
	}
	
	//Parse Config
	private boolean isForbidden(IBlockState state) {
		// Entries take the forms modid:name, modid:name:meta, modid:name:begin-end or
		// modid:name:*, and a bare modid:name matches meta 0 only; "minecraft:wool:2-4" gives
		// modId minecraft, blockName wool and metas 2, 3 and 4.
		for(String blockbase : Config.exchPotionBlacklist) {
		try {
			
			String modId = blockbase.substring(0, blockbase.indexOf(":"));	
			blockbase = blockbase.substring(blockbase.indexOf(":")+1);
			String blockName;

			List<Integer> meta = new ArrayList<Integer>();
			if(blockbase.contains(":")) {
				blockName = blockbase.substring(0, blockbase.indexOf(":"));
				blockbase = blockbase.substring(blockbase.indexOf(":")+1);
				if(blockbase.contains("-")) {
					int begin = Integer.valueOf(blockbase.substring(0,blockbase.indexOf("-")));
					blockbase = blockbase.substring(blockbase.indexOf("-")+1);
					int end = Integer.valueOf(blockbase);
					// The range includes both ends; a begin greater than end adds no meta at all.
					for(int m=begin;m <= end; m++) {meta.add(Integer.valueOf(m));}
				}else {
					// The * form lists 0 through 15, so every meta of the named block matches.
					if(blockbase.intern()=="*") meta = Lists.newArrayList(0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15);
					else meta.add(Integer.valueOf(blockbase));
				}
			}else {
				blockName = blockbase;
				meta.add(0);
			}
			// A * block name matches any block whose registry name has modId before its colon,
			// whatever meta part the entry has.
			if(blockName.intern()=="*" && modId.intern() == state.func_177230_c().getRegistryName().toString().substring(0,state.func_177230_c().getRegistryName().toString().indexOf(":")).intern()) return true;
			
			String name = modId+":"+blockName;
			// Otherwise the entry matches only when the block looked up by the joined name is this
			// state's block and the state's meta number is in the parsed list.
			if(Block.func_149684_b(name) == state.func_177230_c() && meta.contains(Integer.valueOf(state.func_177230_c().func_176201_c(state)))) {
				return true;
			}
		}
		catch(Exception e) {
			// A malformed entry (no colon, non-numeric meta) is skipped; the later entries are
			// still checked.
			System.out.println("Invalid block ID!");
		}
		}
		// An empty blacklist, or one with no matching entry, lets the block through.
		return false;
	}
}
