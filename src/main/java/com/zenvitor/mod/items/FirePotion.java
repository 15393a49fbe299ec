/*
 * Potion item that acts on the block the player clicks. The clicked block is turned into an
 * ItemStack and looked up in FirePotionRecipe. A recipe whose output is an ItemBlock swaps the
 * block in place on a chance roll; any other output replaces the block and drops copies of the
 * output. With no recipe, a skull tile entity may be changed. A Fortune value stored in the
 * potion's NBT raises every chance, and transferDustStats writes that Fortune and a MaxUse from a
 * dust's Stats tag; each acting branch ends with a sound and addUseCount.
 */
package com.zenvitor.mod.items;

import com.zenvitor.mod.init.ModItems;
import com.zenvitor.mod.recipes.FirePotion.FirePotionRecipe;

import java.util.List;
import java.util.Random;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntitySkull;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

public class FirePotion extends ItemPotionBase {

	public FirePotion(String name) {
		super(name,20,new ItemStack(ModItems.RHOMBUS_GLASS_BOTTLE));
		this.func_77625_d(1);
	}


	/**
	 * Runs the inherited copy first, then reads the dust's Stats compound. Nothing is written when
	 * the dust has no tag or no Stats key. An empty tag is attached to a tagless potion so the
	 * writes below have a target.
	 */
	@Override
	public void transferDustStats(ItemStack dust,ItemStack potion) {
		super.transferDustStats(dust,potion);

		if(dust.func_77942_o()&&dust.func_77978_p().func_74764_b("Stats")) {
			NBTTagCompound stats=(NBTTagCompound)dust.func_77978_p().func_74781_a("Stats");

			if(!potion.func_77942_o()) {
				potion.func_77982_d(new NBTTagCompound());
			}

			if(stats.func_74764_b("Efficiency")) {
				// Efficiency above 1 adds (Efficiency - 1) * 2.55, truncated, to minUse:
				// Efficiency 5 gives 4 * 2.55 = 10.2, so MaxUse = minUse + 10. Efficiency 1 or
				// less writes no MaxUse.
				if((stats.func_74762_e("Efficiency")-1)>0) {
					potion.func_77978_p().func_74768_a("MaxUse",this.minUse+((int)(((stats.func_74762_e("Efficiency")-1)*2.55))));
				}
			}

			if(stats.func_74764_b("Power")) {
				// Power must exceed 5, and Fortune is floor((Power - 4) / 2): Power 6 gives 1 and
				// Power 9 gives floor(2.5) = 2. Power 5 or less writes no Fortune key.
				if(stats.func_74762_e("Power")-5>0) {
					potion.func_77978_p().func_74768_a("Fortune",(int)Math.floor((stats.func_74762_e("Power")-4.0F)/2));
				}
			}
		}
	}


	/**
	 * After the inherited lines, adds a red line with the localized label and the stored Fortune;
	 * stacks without a Fortune key get nothing extra.
	 */
	@Override
	public void func_77624_a(ItemStack stack,World worldIn,List<String> tooltip,ITooltipFlag flagIn) {
		super.func_77624_a(stack,worldIn,tooltip,flagIn);
		if(stack.func_77942_o()&&stack.func_77978_p().func_74764_b("Fortune")) {
			tooltip.add(TextFormatting.RED+I18n.func_135052_a("item.fire_dust.fortune",new Object[0])+" "+stack.func_77978_p().func_74762_e("Fortune"));
		}
	}
	/**
	 * Builds a stack from the clicked block via func_185473_a and branches on whether a recipe
	 * exists for it. Fortune is 0 when the held stack has no tag or no Fortune key. Returns
	 * SUCCESS from each acting branch, and PASS only when there is neither a recipe nor a matching
	 * skull.
	 */
	@Override
	public EnumActionResult func_180614_a(EntityPlayer player,World worldIn,BlockPos pos,EnumHand hand,EnumFacing facing,float hitX,float hitY,float hitZ) {
		ItemStack input=worldIn.func_180495_p(pos).func_177230_c().func_185473_a(worldIn,pos,worldIn.func_180495_p(pos));
		FirePotionRecipe recipe=FirePotionRecipe.getRecipe(input);

		ItemStack stack=player.func_184586_b(hand);

		int fortune=0;
		if(stack.func_77942_o()&&stack.func_77978_p().func_74764_b("Fortune")) {
			fortune=stack.func_77978_p().func_74762_e("Fortune");
		}
		Random rand=new Random();
		if(recipe!=null) {
			// The sound and addUseCount below follow even when the roll fails, so a failed attempt
			// still counts as a use.
			if(recipe.getOutput().func_77973_b() instanceof ItemBlock) {
				ItemBlock block=(ItemBlock)recipe.getOutput().func_77973_b();

				// Fortune closes the gap between the recipe chance and 1 in thirds. The chance
				// is compared against nextFloat(), which lies in [0, 1), so any chance of 1 or
				// more always succeeds. For example, with a chance of 0.5 and Fortune 1 the result
				// is 0.5 + (1/3) * 0.5, about 0.67; Fortune 3 always succeeds.
				if(rand.nextFloat()<=(recipe.getChance()+((fortune/3.0F)*(1-recipe.getChance())))) {
					// The output stack's func_77960_j value picks the state through func_176203_a
					// on the ItemBlock's block, and that state is written at pos.
					worldIn.func_180501_a(pos,block.func_179223_d().func_176203_a(recipe.getOutput().func_77960_j()),11);

					// Bounds start as the unit cube and are taken from the new state's box when
					// func_185900_c is non-null. The loops emit 8 flames, one per corner: i=1,
					// j=0, k=1 puts one at (x + maxX, y + minY, z + maxZ).
					double minX=0;
					double minY=0;
					double minZ=0;
					double maxX=1.0;
					double maxY=1.0;
					double maxZ=1.0;
					if(worldIn.func_180495_p(pos).func_185900_c(worldIn,pos)!=null) {
						minX=worldIn.func_180495_p(pos).func_185900_c(worldIn,pos).field_72340_a;
						minY=worldIn.func_180495_p(pos).func_185900_c(worldIn,pos).field_72338_b;
						minZ=worldIn.func_180495_p(pos).func_185900_c(worldIn,pos).field_72339_c;
						maxX=worldIn.func_180495_p(pos).func_185900_c(worldIn,pos).field_72336_d;
						maxY=worldIn.func_180495_p(pos).func_185900_c(worldIn,pos).field_72337_e;
						maxZ=worldIn.func_180495_p(pos).func_185900_c(worldIn,pos).field_72334_f;
					}
					for(int i=0;i<=1;i++) {
						for(int j=0;j<=1;j++) {
							for(int k=0;k<=1;k++) {
								worldIn.func_175688_a(EnumParticleTypes.FLAME,pos.func_177958_n()+minX+i*(maxX-minX),pos.func_177956_o()+minY+j*(maxY-minY),pos.func_177952_p()+minZ+k*(maxZ-minZ),0,0,0,new int[]{});
							}
						}
					}
				}
				worldIn.func_184148_a(player,pos.func_177958_n(),pos.func_177956_o(),pos.func_177952_p(),SoundEvents.field_187633_N,SoundCategory.NEUTRAL,1.0F,1.0F);

				addUseCount(player.func_184586_b(hand),player,hand);
				return EnumActionResult.SUCCESS;
			}
			// The block is replaced before drops are spawned. Drops are spawned only when
			// field_72995_K is false, while the flames and sound always run. Drop chance is the
			// recipe chance plus 0.55 per Fortune level, so 0.5 with Fortune 2 gives 1.6.
			worldIn.func_175656_a(pos,Blocks.field_150350_a.func_176223_P());
			if(!worldIn.field_72995_K) {
				spawnItemStackWithChance(worldIn,pos.func_177958_n()+0.5,pos.func_177956_o()+0.1,pos.func_177952_p()+0.5,recipe.getOutput().func_77946_l(),recipe.getChance()+(fortune*0.55F),rand);
			}
			// Eight flames at random points inside the block's unit cube.
			for(int i=0;i<=7;i++) {
				worldIn.func_175688_a(EnumParticleTypes.FLAME,pos.func_177958_n()+rand.nextDouble(),pos.func_177956_o()+rand.nextDouble(),pos.func_177952_p()+rand.nextDouble(),0,0,0,new int[]{});
			}
			worldIn.func_184148_a(player,pos.func_177958_n(),pos.func_177956_o(),pos.func_177952_p(),SoundEvents.field_187633_N,SoundCategory.NEUTRAL,1.0F,1.0F);

			addUseCount(player.func_184586_b(hand),player,hand);
			return EnumActionResult.SUCCESS;
		}else {
			// Without a recipe, only a skull tile entity whose func_145904_a() is 0 is handled;
			// anything else falls through to PASS.
			TileEntity te=worldIn.func_175625_s(pos);
			if(te instanceof TileEntitySkull&&((TileEntitySkull)te).func_145904_a()==0){
				// Chance is 0.1 plus Fortune/3 of the remaining 0.9: Fortune 0 gives 0.1, 1 gives
				// 0.4, and 3 gives 1.0. On success, func_152107_a(1) is applied, followed by
				// corner flames and a quieter extra sound.
				if(rand.nextFloat()<=(0.10000000149011612F+((fortune/3.0F)*0.9))) {
					((TileEntitySkull)te).func_152107_a(1);
					double minX=0;
					double minY=0;
					double minZ=0;
					double maxX=1.0;
					double maxY=1.0;
					double maxZ=1.0;
					if(worldIn.func_180495_p(pos).func_185900_c(worldIn,pos)!=null) {
						minX=worldIn.func_180495_p(pos).func_185900_c(worldIn,pos).field_72340_a;
						minY=worldIn.func_180495_p(pos).func_185900_c(worldIn,pos).field_72338_b;
						minZ=worldIn.func_180495_p(pos).func_185900_c(worldIn,pos).field_72339_c;
						maxX=worldIn.func_180495_p(pos).func_185900_c(worldIn,pos).field_72336_d;
						maxY=worldIn.func_180495_p(pos).func_185900_c(worldIn,pos).field_72337_e;
						maxZ=worldIn.func_180495_p(pos).func_185900_c(worldIn,pos).field_72334_f;
					}
					for(int i=0;i<=1;i++) {
						for(int j=0;j<=1;j++) {
							for(int k=0;k<=1;k++) {
								worldIn.func_175688_a(EnumParticleTypes.FLAME,pos.func_177958_n()+minX+i*(maxX-minX),pos.func_177956_o()+minY+j*(maxY-minY),pos.func_177952_p()+minZ+k*(maxZ-minZ),0,0,0,new int[]{});
							}
						}
					}
					worldIn.func_184148_a(player,pos.func_177958_n(),pos.func_177956_o(),pos.func_177952_p(),SoundEvents.field_187925_gy,SoundCategory.PLAYERS,0.3F,1.0F);
				}
				// This sound and the use count happen whether or not the roll succeeded.
				worldIn.func_184148_a(player,pos.func_177958_n(),pos.func_177956_o(),pos.func_177952_p(),SoundEvents.field_187633_N,SoundCategory.PLAYERS,1.0F,1.0F);
				addUseCount(player.func_184586_b(hand),player,hand);
				return EnumActionResult.SUCCESS;
			}
		}
		return EnumActionResult.PASS;
	}

	/**
	 * Spawns the stack as an EntityItem at (x, y, z). Its three fields get Gaussian values with
	 * spread 0.05, and the second is offset by 0.2.
	 */
	private void spawnItemStack(World worldIn,double x,double y,double z,ItemStack stack) {
		Random rand=new Random();
		EntityItem entityitem=new EntityItem(worldIn,x,y,z,stack);
		entityitem.field_70159_w=rand.nextGaussian()*0.05F;
		entityitem.field_70181_x=rand.nextGaussian()*0.05F+0.2F;
		entityitem.field_70179_y=rand.nextGaussian()*0.05F;
		worldIn.func_72838_d(entityitem);
	}


	/**
	 * Rolls once per whole unit of chance: each pass spawns a fresh copy if nextFloat() <= chance,
	 * then subtracts 1. With 1.6 the first pass always spawns, the second spawns with chance 0.6,
	 * and -0.4 ends the loop, so the expected count equals the chance. Zero or negative chance
	 * spawns nothing.
	 */
	private void spawnItemStackWithChance(World worldIn,double x,double y,double z,ItemStack stack,float chance,Random rand) {
		while(chance>0.0F) {
			if(rand.nextFloat()<=chance) {
				spawnItemStack(worldIn,x,y,z,stack.func_77946_l());
			}
			chance--;
		}
	}
}
