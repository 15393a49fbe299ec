/*
 * Runs a heated brewing block with eleven item slots: slot 0 holds a magical dust, slots 1 to 9
 * hold bottles and slot 10 holds an upgrade. On each tick the update method raises or lowers the
 * temperature and looks up a recipe from the dust. Once the block is hot enough, it counts the
 * matching bottles and advances a brew timer. When the timer fills, it puts the recipe's potion
 * into those bottles and uses up dust productivity. Brew progress and the bubble counter go to
 * nearby clients through a custom packet on each server tick, while the full inventory travels in
 * the save compound and the standard update packet.
 */
package com.zenvitor.mod.tileentity;

import com.zenvitor.mod.ZenviTor;
import com.zenvitor.mod.init.IHasInventory;
import com.zenvitor.mod.init.ModItems;
import com.zenvitor.mod.items.ItemPotionBase;
import com.zenvitor.mod.items.MagicalDustBase;
import com.zenvitor.mod.network.SyncMagicalCauldron;
import com.zenvitor.mod.recipes.MagicalCauldron.MagicalCauldronRecipe;
import com.zenvitor.mod.tileentity.ISH.MagicalCauldronISH;
import com.zenvitor.mod.tileentity.ISH.MagicalCauldronISHPlayer;

import net.minecraft.client.resources.I18n;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.PotionTypes;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.potion.PotionUtils;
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

public class TEMagicalCauldron extends TileEntity implements IHasInventory, ITickable {

    private final MagicalCauldronISHPlayer inventory = new MagicalCauldronISHPlayer(getInventorySize(), this);
    private final MagicalCauldronISH tileInv = new MagicalCauldronISH(inventory, this);
    /**
     * Brew progress in ticks. It grows by 1, or by 3 with the speed upgrade, on each hot tick and
     * returns to 0 whenever the brewing conditions fail.
     */
    private int BrewTime;
    /**
     * Animation counter that cycles from 0 to 28 while brewing.
     */
    private int Bubble;
    /**
     * Ticks needed for the current batch: the recipe's minimum brewing time multiplied by the
     * number of bottles being brewed.
     */
    private int Brew;
    /**
     * Brew lines copied from the recipe on each brewing tick; this value is not saved.
     */
    private Object brewLine;
    /**
     * Rises by 1 per tick while heated, up to 150 times speed, and otherwise falls by 1, never
     * below 0.
     */
    public short temperature;
    /**
     * Multiplier for both temperature limits: with 2, heating stops at 300 and brewing needs at
     * least 200.
     */
    public byte speed = 2;

    @Override
    public int getInventorySize() {
        return 11; //0 для пыли, 1-9 для бутылок, 10 для улучшения
    }

    @Override
    public ItemStackHandler getInventory() {
        return inventory;
    }

    public ITextComponent func_145748_c_() {
        return new TextComponentString(I18n.func_135052_a("zenvitor.tileentity.magical_cauldron.name"));
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        compound.func_74782_a("Inventory", this.inventory.serializeNBT());
        compound.func_74768_a("BrewTime", this.BrewTime);
        compound.func_74768_a("Bubble", this.Bubble);
        compound.func_74768_a("Brew", this.Brew);
        compound.func_74777_a("Temperature", this.temperature);
        return super.func_189515_b(compound);
    }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        this.inventory.deserializeNBT(compound.func_74775_l("Inventory"));
        this.BrewTime = compound.func_74762_e("BrewTime");
        this.Bubble = compound.func_74762_e("Bubble");
        this.Brew = compound.func_74762_e("Brew");
        this.temperature = compound.func_74765_d("Temperature");
        // Saves written with fewer slots are read again as 11 slots, keeping their items. A larger
        // saved inventory is left as it is.
        if (this.getInventorySize() > this.inventory.getSlots()) {
            // Works on a copy so the compound being read keeps its own Size value; the handler
            // takes its slot count from the Size key when deserializing.
            NBTTagCompound inventory = compound.func_74775_l("Inventory").func_74737_b();
            inventory.func_74768_a("Size", this.getInventorySize());
            this.inventory.deserializeNBT(inventory);
        }
        super.func_145839_a(compound);
    }

    @Override
    public <T> T getCapability(Capability<T> capability, EnumFacing facing)
    {
        if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
        {
            if (facing != null) //Сторона - ISH, где ключем является инвентарь на конкретную сторону
            {
                return (T) this.tileInv.withFacing(facing);
            }
            return (T) this.inventory; //А это внутренний ItemStackHandler, который является исключительно состоянием инвентаря.
        }

        return super.getCapability(capability, facing);
    }

    /**
     * Reports support whenever getCapability returns something, so the item handler is always
     * reported and other capabilities depend on what the superclass returns.
     */
    public boolean hasCapability(Capability<?> capability, EnumFacing facing)
    {
        return getCapability(capability, facing) != null;
    }

    public void onDataPacket(NetworkManager netManager, SPacketUpdateTileEntity pkt) {
        // The client applies the server's update tag through the normal read method, so inventory,
        // timers and temperature all follow the server.
        this.func_145839_a(pkt.func_148857_g());
    }

    public SPacketUpdateTileEntity func_189518_D_() {
        // Carries the full save compound, inventory included.
        return new SPacketUpdateTileEntity(this.func_174877_v(), 13, this.func_189517_E_());
    }

    public NBTTagCompound func_189517_E_() {
        return this.func_189515_b(new NBTTagCompound());
    }

    public int getBrewTime() {
        return BrewTime;
    }

    public void setBrewTime(int time) {
        BrewTime = time;
    }

    public int getBubbleTime() {
        return Bubble;
    }

    public Object getBrewLine() {
        return brewLine;
    }

    public boolean hasBottle(ItemStack stack) {
        // For the plain potion item, a slot counts only if its potion type is water; any other
        // item matches a slot by item alone, ignoring NBT.
        if(stack.func_77973_b() == Items.field_151068_bn) {
            for (int i = 1; i <= 9; i++) {
                ItemStack slot = inventory.getStackInSlot(i);
                if (slot.func_77973_b() == Items.field_151068_bn && PotionUtils.func_185187_c(slot.func_77978_p()) == PotionTypes.field_185230_b) {
                    return true;
                }
            }
            return false;
        } else {
            for (int i = 1; i <= 9; i++) {
                ItemStack slot = inventory.getStackInSlot(i);
                if (slot.func_77973_b() == stack.func_77973_b()) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Fills slots with the indices of bottles that match the given item and returns how many were
     * found, so the array needs room for nine entries. Matching is by item only, so potion
     * contents are not checked here.
     */
    public int calculateBottleCount(ItemStack stack, int[] slots) {
        int count = 0;
        for(int i = 1; i <= 9; i++) {
            if (inventory.getStackInSlot(i).func_77973_b() == stack.func_77973_b()) {
                slots[count] = i;
                count++;
            }
        }
        return count;
    }

    /**
     * Counts slots 1 to 9 that hold any of the five bottle items, whatever their contents.
     */
    public int calculateAllBottleCount(){
        int count = 0;
        for(int i = 1; i <= 9; i++){
            Item item = inventory.getStackInSlot(i).func_77973_b();
            if(item == Items.field_151068_bn || item == ModItems.SQUARE_WATER_BOTTLE || item == ModItems.TRIANGLE_WATER_BOTTLE || item == ModItems.LONG_WATER_BOTTLE || item == ModItems.RHOMBUS_WATER_BOTTLE){
                count++;
            }
        }

        return count;

    }

    public int getBrew() {
        return Brew;
    }

    /**
     * Gives each listed slot its own copy of the result, then charges the dust one Productivity
     * point per bottle. Example: Productivity 5 and count 3 leaves 2; Productivity 3 and count 3
     * empties slot 0.
     */
    public void BrewResult(int[] slots, int count, ItemStack potionResult){
        ItemStack dust = inventory.getStackInSlot(0);

        // Dust stats are copied into the result before any slot is written, so every bottle gets
        // the same stats while the dust stack is still in place.
        if (potionResult.func_77973_b() instanceof ItemPotionBase) {
            ((ItemPotionBase)potionResult.func_77973_b()).transferDustStats(dust, potionResult);
        }

        for(int i = 0; i < count; i++){
            inventory.setStackInSlot(slots[i], potionResult.func_77946_l());
        }
        int dustProd = ((MagicalDustBase)dust.func_77973_b()).getStatValue(dust, "Productivity");

        if(dustProd <= count){
            inventory.setStackInSlot(0, ItemStack.field_190927_a);
        }
        else {
            ((MagicalDustBase)dust.func_77973_b()).setStatLevel(dust, "Productivity", dustProd - count);
        }

        field_145850_b.func_184133_a(null, func_174877_v(), SoundEvents.field_187621_J, SoundCategory.BLOCKS, 1.0f, 1.0f);
    }

    public void func_73660_a() {
        // The recipe is found from the dust item in slot 0 alone; bottles are checked further
        // down.
        MagicalCauldronRecipe recipe = MagicalCauldronRecipe.getRecipe(inventory.getStackInSlot(0).func_77973_b());
        ItemStack upgrade = this.getInventory().getStackInSlot(10);

        // Heat comes from one of three blocks directly below or from a heat coil in the upgrade
        // slot.
        if (field_145850_b.func_180495_p(field_174879_c.func_177977_b()).func_177230_c() == Blocks.field_150480_ab
                || upgrade.func_77973_b() == ModItems.HEAT_COIL || field_145850_b.func_180495_p(field_174879_c.func_177977_b()).func_177230_c() == Blocks.field_150353_l
                || field_145850_b.func_180495_p(field_174879_c.func_177977_b()).func_177230_c() == Blocks.field_150356_k) {
            if(temperature < 150 * speed) {
                temperature++;
            }
        }
        else {
            if(temperature > 0) {
                temperature--;
            }
        }

        // Brewing needs all four conditions: enough heat, a recipe, a dust of the right type and
        // at least one suitable bottle. Otherwise all brew counters drop to 0.
        if (temperature >= 100 * speed && recipe != null && recipe.getDust() instanceof MagicalDustBase && this.hasBottle(recipe.getBottle())) {
            Item dust = recipe.getDust();
            int[] slots = new int[9];
            // Batch size is capped by dust Productivity. Example: with 5 matching bottles and
            // Productivity 3, count is 3, and a recipe time of 100 sets Brew to 300. That target
            // is reached in 300 ticks, or in 100 ticks with the speed upgrade.
            int count = Math.min(this.calculateBottleCount(recipe.getBottle(), slots), ((MagicalDustBase)dust).getStatValue(inventory.getStackInSlot(0), "Productivity"));

            // Brew is recomputed on every tick, so adding or removing bottles mid-brew moves the
            // target without resetting progress.
            Brew = recipe.getMinBrewingTime() * count;
            brewLine = recipe.getBrewLines();
            BrewTime += upgrade.func_77973_b() == ModItems.SPEED_UPGRADE ? 3 : 1;
            Bubble++;
            if(Bubble >= 29){
                Bubble = 0;
            }
            if(BrewTime >= Brew){
                this.BrewResult(slots, count, recipe.getPotion().func_77946_l());
            }

            this.sendUpdates();
        }
        else {
            BrewTime = 0;
            Bubble = 0;
            Brew = 0;

            this.sendUpdates();
        }
    }

    /**
     * Applies the two values carried by the sync packet to BrewTime and Bubble, in that order.
     */
    public void updateFromPacket(int[] params) {
        this.BrewTime = params[0];
        this.Bubble = params[1];
    }

    public void sendUpdates() {
        // Runs only on the server and reaches players within 16 blocks in the same dimension.
        if (!this.field_145850_b.field_72995_K) {
            ZenviTor.network.sendToAllAround(new SyncMagicalCauldron(this, this.BrewTime, this.Bubble), new NetworkRegistry.TargetPoint(this.field_145850_b.field_73011_w.getDimension(), this.func_174877_v().func_177958_n(), this.func_174877_v().func_177956_o(), this.func_174877_v().func_177952_p(), 16.0D));
        }

    }

    /**
     * Accepts a water potion or any of the four shaped water bottles.
     */
    public static boolean isRightBottle(ItemStack stack){
        if(stack.func_77973_b() == Items.field_151068_bn && PotionUtils.func_185187_c(stack.func_77978_p()) == PotionTypes.field_185230_b){
            return true;
        }
        else if(stack.func_77973_b() == ModItems.LONG_WATER_BOTTLE
                || stack.func_77973_b() == ModItems.RHOMBUS_WATER_BOTTLE
                || stack.func_77973_b() == ModItems.SQUARE_WATER_BOTTLE
                || stack.func_77973_b() == ModItems.TRIANGLE_WATER_BOTTLE){
            return true;
        }
        else {
            return false;
        }
    }
}
