/*
 * Creates each of the mod's blocks once, as public static final constants that other code shares.
 * All nineteen constructors run together when the class is first touched, so the first read of any
 * field builds every block. Each block receives the name string that it is known by, and most also
 * receive a Material constant. That name need not match the field name.
 */
package com.zenvitor.mod.init;

import com.zenvitor.mod.blocks.BlockAutoMixer;
import com.zenvitor.mod.blocks.BlockBedrockWithVoidCrystal;
import com.zenvitor.mod.blocks.BlockChaosFlower;
import com.zenvitor.mod.blocks.BlockCrackedBedrock;
import com.zenvitor.mod.blocks.BlockCrystallizedVenom;
import com.zenvitor.mod.blocks.BlockInfuser;
import com.zenvitor.mod.blocks.BlockMagicalCauldron;
import com.zenvitor.mod.blocks.BlockMindCrystalCrops;
import com.zenvitor.mod.blocks.BlockMindCrystalOre;
import com.zenvitor.mod.blocks.BlockMixer;
import com.zenvitor.mod.blocks.BlockPowerCrystalCrops;
import com.zenvitor.mod.blocks.BlockPowerCrystalOre;
import com.zenvitor.mod.blocks.BlockProtectionCrystalCrops;
import com.zenvitor.mod.blocks.BlockProtectionCrystalOre;
import com.zenvitor.mod.blocks.BlockRune;
import com.zenvitor.mod.blocks.BlockTeleport;
import com.zenvitor.mod.blocks.BlockTesseract;
import com.zenvitor.mod.blocks.BlockUnstableCrystalCrops;
import com.zenvitor.mod.blocks.BlockVoidCrystalCrops;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class ModBlocks {
	
	/**
	 * Built with the same Material constant as AUTO_MIXER below.
	 */
	public static final Block MIXER =  new BlockMixer("mixer", Material.field_151575_d);
	public static final Block POWER_CRYSTAL_ORE = new BlockPowerCrystalOre("power_crystal_ore", Material.field_151576_e);
	public static final Block PROTECTION_CRYSTAL_ORE = new BlockProtectionCrystalOre("protection_crystal_ore", Material.field_151576_e);
	public static final Block MIND_CRYSTAL_ORE = new BlockMindCrystalOre("mind_crystal_ore", Material.field_151576_e);
	public static final Block CRYSTALLIZED_VENOM = new BlockCrystallizedVenom("crystallized_venom", Material.field_151576_e);
	/**
	 * The cauldron and the infuser share a third Material constant.
	 */
	public static final Block MAGICAL_CAULDRON = new BlockMagicalCauldron("magical_cauldron", Material.field_151573_f);
	public static final Block INFUSER = new BlockInfuser("infuser", Material.field_151573_f);
	/**
	 * The crop blocks are built with the same Material constant as the ores.
	 */
	public static final Block CRYSTAL_VOID_CROPS = new BlockVoidCrystalCrops("crystal_void_crops", Material.field_151576_e);
	public static final Block CRYSTAL_UNSTABLE_CROPS = new BlockUnstableCrystalCrops("crystal_unstable_crops", Material.field_151576_e);
	public static final Block CRYSTAL_POWER_CROPS = new BlockPowerCrystalCrops("crystal_power_crops", Material.field_151576_e);
	public static final Block CRYSTAL_PROTECTION_CROPS = new BlockProtectionCrystalCrops("crystal_protection_crops", Material.field_151576_e);
	public static final Block CRYSTAL_MIND_CROPS = new BlockMindCrystalCrops("crystal_mind_crops", Material.field_151576_e);
	public static final Block CRACKED_BEDROCK = new BlockCrackedBedrock("cracked_bedrock", Material.field_151576_e);
	/**
	 * The name here is crystal_bedrock, not bedrock_with_void_crystal, so anything that looks this
	 * block up by name must use that form.
	 */
	public static final Block BEDROCK_WITH_VOID_CRYSTAL = new BlockBedrockWithVoidCrystal("crystal_bedrock", Material.field_151576_e);
	public static final Block AUTO_MIXER = new BlockAutoMixer("auto_mixer", Material.field_151575_d);
	/**
	 * These four pass only a name, so any material they have is set inside their own classes.
	 */
	public static final Block CHAOS_FLOWER = new BlockChaosFlower("chaos_flower");
	public static final Block TESSERACT = new BlockTesseract("tesseract");
	public static final Block RUNE = new BlockRune("rune");
	public static final Block TELEPORT = new BlockTeleport("teleport");
	
}
