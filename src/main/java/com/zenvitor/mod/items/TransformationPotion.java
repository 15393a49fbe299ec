/*
 * A potion that stores an entity, by a "SoulID" string or a "SoulData" compound, and applies it
 * two ways. Hitting a mob replaces it with the stored entity at the same place and rotation; using
 * it on a mob spawner rewrites the spawner to produce only that entity. transferDustStats runs
 * after ItemPotionBase's own transfer and copies the soul plus an Efficiency-based "MaxUse" from a
 * dust stack. Use counts, minUse, getMaxUse and isInfinity come from ItemPotionBase: the spawner
 * path needs an unused potion with getMaxUse of at least 7, and the mob path adds a use on the
 * server.
 */
package com.zenvitor.mod.items;

import com.zenvitor.mod.Utils.EntityUtils;
import com.zenvitor.mod.Utils.RenderUtils;
import com.zenvitor.mod.init.ModItems;
import com.zenvitor.mod.init.Sounds;

import java.util.List;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityMobSpawner;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class TransformationPotion extends ItemPotionBase {

    public TransformationPotion(String name, int maxuse, ItemStack drop) {
        super(name, maxuse, drop);
    }

    @Override
    public void transferDustStats(ItemStack dust, ItemStack upgraded) {
        // The parent transfer runs first; the steps below add soul and MaxUse data and create the
        // potion's NBT only when the dust has something to give.
        super.transferDustStats(dust, upgraded);
        if (dust.func_77942_o()) {
            // SoulID takes precedence: when the dust has both tags, only the string ID is set on
            // the potion.
            if (dust.func_77978_p().func_74764_b("SoulID")) {
                if (!upgraded.func_77942_o())
                    upgraded.func_77982_d(new NBTTagCompound());
                upgraded.func_77978_p().func_74778_a("SoulID", dust.func_77978_p().func_74779_i("SoulID"));
            }
            else if (dust.func_77978_p().func_74764_b("SoulData")) {
                if (!upgraded.func_77942_o())
                    upgraded.func_77982_d(new NBTTagCompound());
                upgraded.func_77978_p().func_74782_a("SoulData", dust.func_77978_p().func_74781_a("SoulData"));
            }
            if (dust.func_77978_p().func_74764_b("Stats")) {
                NBTTagCompound stats = (NBTTagCompound) dust.func_77978_p().func_74781_a("Stats");
                if (!upgraded.func_77942_o())
                    upgraded.func_77982_d(new NBTTagCompound());
                // MaxUse is written only when Efficiency is above 1, as minUse plus (Efficiency −
                // 1) × 0.45 truncated: Efficiency 5 adds 1, Efficiency 10 adds 4; at Efficiency 1
                // or without it this method writes no MaxUse.
                if (stats.func_74764_b("Efficiency") && stats.func_74762_e("Efficiency") - 1 > 0)
                    upgraded.func_77978_p().func_74768_a("MaxUse", minUse + (int) ((stats.func_74762_e("Efficiency") - 1) * 0.45));

            }
        }
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        // Resolves the stored entity through EntityUtils and the Forge entity registry and shows
        // its name under the soul label, ahead of the parent's lines.
        String name = ForgeRegistries.ENTITIES.getValue(EntityUtils.getEntityFromISNBT(stack, worldIn)).getName();
        tooltip.add(TextFormatting.GRAY + I18n.func_135052_a("item.transformation_potion.soul") + ": " + name);
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }

    @Override
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> subItems) {
        // The creative-tab stack carries only MaxUse set to minUse and no soul tags, so its entity
        // is whatever EntityUtils.getEntityFromISNBT gives for a stack without them.
        if (this.func_194125_a(tab)) {
            NBTTagCompound nbt = new NBTTagCompound();
            nbt.func_74768_a("MaxUse", minUse);
            ItemStack stack = new ItemStack(this);
            stack.func_77982_d(nbt);
            subItems.add(stack);
        }
    }

    @Override
    public EnumActionResult func_180614_a(EntityPlayer playerIn, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        ItemStack stack = playerIn.func_184586_b(hand);
        TileEntity tile = worldIn.func_175625_s(pos);
        // All three must hold at once: the tile is a TileEntityMobSpawner, the potion has no
        // recorded uses and getMaxUse is at least 7; anything else answers PASS.
        if (tile instanceof TileEntityMobSpawner && getUseCount(stack) == 0 && this.getMaxUse(stack) >= 7) {
            // Rewrite the spawner so it only spawns the stored entity
            TileEntityMobSpawner mobspawner = (TileEntityMobSpawner) tile;
            NBTTagCompound nbtmobspawner = new NBTTagCompound();
            // The spawner's current state is written into nbtmobspawner first, so only SpawnData
            // and SpawnPotentials differ when it is loaded back at func_145839_a.
            mobspawner.func_189515_b(nbtmobspawner);
            NBTTagCompound nbtentitydata = new NBTTagCompound();
            NBTTagCompound nbtspawnpotential = new NBTTagCompound();
            NBTTagList nbtspawnpotentials = new NBTTagList();
            // A SoulData "Data" compound, when present, becomes the entity tag so its stored
            // details reach the spawner; otherwise an empty compound is used, and either way its
            // "id" is then set from EntityUtils.
            if (stack.func_77978_p().func_74764_b("SoulData") && ((NBTTagCompound) stack.func_77978_p().func_74781_a("SoulData")).func_74764_b("Data"))
                nbtentitydata = (NBTTagCompound) ((NBTTagCompound) stack.func_77978_p().func_74781_a("SoulData")).func_74781_a("Data");
            nbtentitydata.func_74778_a("id", EntityUtils.getEntityFromISNBT(stack, worldIn).toString());
            nbtspawnpotential.func_74782_a("Entity", nbtentitydata);
            // The same entity compound serves as SpawnData and as the single SpawnPotentials entry
            // with weight 1, so the spawner has only one choice.
            nbtmobspawner.func_74782_a("SpawnData", nbtentitydata);
            nbtspawnpotential.func_74768_a("Weight", 1);
            nbtspawnpotentials.func_74742_a(nbtspawnpotential);
            nbtmobspawner.func_74782_a("SpawnPotentials", nbtspawnpotentials);
            mobspawner.func_145839_a(nbtmobspawner);
            // The potion becomes an empty square glass bottle unless func_184812_l_ holds for the
            // player or isInfinity holds for the stack; this path records no use count.
            if (!playerIn.func_184812_l_() && !isInfinity(stack))
                playerIn.func_184611_a(hand, new ItemStack(ModItems.SQUARE_GLASS_BOTTLE));
            worldIn.func_184148_a(playerIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), Sounds.POTION_USE, SoundCategory.NEUTRAL, 0.5F, 1.0F);
            return EnumActionResult.SUCCESS;
        }
        return EnumActionResult.PASS;
    }

    @Override
    public boolean func_111207_a(ItemStack stack, EntityPlayer playerIn, EntityLivingBase target, EnumHand hand) {
        // Only mobs that accept attacks can be transformed; players never are.
        if (target.func_184222_aU() && !(target instanceof EntityPlayer)) {
            // The replacement is first created from the registry ID EntityUtils reads off the
            // stack, in the target's world; a SoulData tag with a Data compound replaces it with
            // an entity built from that saved data.
            TransformationPotion item = (TransformationPotion) stack.func_77973_b();
            Entity entity = EntityList.func_188429_b(EntityUtils.getEntityFromISNBT(stack, target.field_70170_p), target.field_70170_p);
            if (stack.func_77942_o() && stack.func_77978_p().func_74764_b("SoulData")) {
                NBTTagCompound data = (NBTTagCompound) stack.func_77978_p().func_74781_a("SoulData");
                if (data.func_74764_b("Data"))
                    entity = EntityList.func_75615_a((NBTTagCompound) data.func_74781_a("Data"), target.field_70170_p);
            }
            // The new entity takes the target's coordinates and func_70079_am value, so it appears
            // where the mob stood.
            entity.func_70107_b(target.field_70165_t, target.field_70163_u, target.field_70161_v);
            entity.func_70034_d(target.func_70079_am());
            // On the server: record a use, set field_70128_L on the target, add the new entity and
            // play the sound with no source player. The client only draws the transformation
            // sparks; both sides then call func_184609_a and return true.
            if (!target.field_70170_p.field_72995_K) {
                item.addUseCount(stack, playerIn, hand);
                target.field_70128_L = true;
                target.field_70170_p.func_72838_d(entity);
                target.field_70170_p.func_184148_a(null, target.field_70165_t, target.field_70163_u, target.field_70161_v, Sounds.POTION_USE, SoundCategory.NEUTRAL, 0.5F, 1.0F);
            }
            else {
                RenderUtils.spawnSparkTransformationEntity(entity, entity.func_130014_f_());
            }
            playerIn.func_184609_a(hand);
            return true;
        }
        return false;
    }
}
