/*
 * Runs a mixing block with eight slots: 0 to 5 for ingredients, 6 for a bowl and 7 for output.
 * While the output is empty, each tick matches a recipe from the ingredients and marks the block
 * ready. A click of type 1 then turns the ingredients into a mixture item whose Mix tag holds a
 * target, a point total and the saved ingredients. Clicks of type 0 add fixed point values, and
 * when points equal the target the tick replaces the mixture with the recipe result. The server
 * pushes the ready flag and the slot contents to nearby clients.
 */
package com.zenvitor.mod.tileentity;

import com.zenvitor.mod.ZenviTor;
import com.zenvitor.mod.init.IHasInventory;
import com.zenvitor.mod.init.ModItems;
import com.zenvitor.mod.network.IClickReactor;
import com.zenvitor.mod.network.SyncMixer;
import com.zenvitor.mod.network.SyncTEInventory;
import com.zenvitor.mod.recipes.Mixer.MixerRecipe;
import com.zenvitor.mod.tileentity.ISH.MixerISH;
import com.zenvitor.mod.tileentity.ISH.MixerISHPlayer;

import java.util.List;

import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagInt;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;

public class TEMixer extends TileEntity implements IHasInventory, ITickable, IClickReactor {

    private final MixerISHPlayer inventory = new MixerISHPlayer(getInventorySize(), this);
    private final MixerISH tileInv = new MixerISH(inventory, this);
    /**
     * Last recipe matched while the output slot was empty; setMixture and the finishing step look
     * recipes up again rather than reading it.
     */
    private MixerRecipe recipe;
    /**
     * True when the output is empty and the ingredients match a recipe whose bowl need is met; it
     * is saved and synced to clients.
     */
    private boolean ready = false;
    /**
     * Last kind of click, set only on the client from the point value that was added.
     */
    public ClickType clickType;
    public int rodAngle;
    public int rotationTime;
    public int actionCount;
    public double offY;

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        // Only the inventory and the ready flag are saved; the recipe, click type and animation
        // fields start fresh after loading.
        compound.func_74782_a("Inventory", this.inventory.serializeNBT());
        compound.func_74757_a("isReady", ready);
        return super.func_189515_b(compound);
    }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        this.inventory.deserializeNBT(compound.func_74775_l("Inventory"));
        ready = compound.func_74767_n("isReady");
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

    public boolean hasCapability(Capability<?> capability, EnumFacing facing)
    {
        return getCapability(capability, facing) != null;
    }

    @Override
    public int getInventorySize() {
        return 8;
    }

    @Override
    public ItemStackHandler getInventory() {
        return this.inventory;
    }

    @Override
    public ITextComponent func_145748_c_() {
        return new TextComponentString(I18n.func_135052_a("zenvitor.tileentity.mixer.name"));
    }

    /**
     * Builds a fixed six-entry list from slots 0 to 5, in order.
     */
    public NonNullList<ItemStack> getIngredientsList()
    {
        return NonNullList.func_193580_a(ItemStack.field_190927_a,
                inventory.getStackInSlot(0), inventory.getStackInSlot(1),
                inventory.getStackInSlot(2), inventory.getStackInSlot(3),
                inventory.getStackInSlot(4), inventory.getStackInSlot(5));
    }

    /**
     * Reads Target from the output's Mix tag, or returns 0 when the tag is absent.
     */
    public int getAction()
    {
        ItemStack out = this.getInventory().getStackInSlot(7);
        if(out.func_77942_o() && out.func_77978_p().func_74764_b("Mix"))
        {
            return ((NBTTagCompound) out.func_77978_p().func_74781_a("Mix")).func_74762_e("Target");
        }
        return 0;
    }

    /**
     * Like getAction, but reads Points.
     */
    public int getActionPoint()
    {
        ItemStack out = this.getInventory().getStackInSlot(7);
        if(out.func_77942_o() && out.func_77978_p().func_74764_b("Mix"))
        {
            return ((NBTTagCompound) out.func_77978_p().func_74781_a("Mix")).func_74762_e("Points");
        }
        return 0;
    }

    /**
     * Adds point to the stored Points in place, changing the output stack's tag directly. On the
     * client it also records the click kind: -5 is moisten, 3 is stir and 8 is crumple; other
     * values change the points without setting a kind.
     */
    public void addActionPoint(int point)
    {
        ItemStack out = this.getInventory().getStackInSlot(7);
        if(out.func_77942_o() && out.func_77978_p().func_74764_b("Mix"))
        {
            if(this.field_145850_b.field_72995_K)
            {
                switch(point)
                {
                case -5:
                    this.setClickType(TEMixer.ClickType.MOISTEN);
                    break;
                case 3:
                    this.setClickType(TEMixer.ClickType.STIR);
                    break;
                case 8:
                    this.setClickType(TEMixer.ClickType.CRUMPLE);
                    break;
                }
            }
            NBTTagCompound mix = (NBTTagCompound) out.func_77978_p().func_74781_a("Mix");
            mix.func_74768_a("Points", point + mix.func_74762_e("Points"));
        }
    }

    /**
     * Only these three values are accepted from type 0 clicks.
     */
    private static boolean isActionPoint(int point)
    {
        return point == -5 || point == 3 || point == 8;
    }

    @SideOnly(Side.CLIENT)
    private void setClickType(TEMixer.ClickType type)
    {
        this.clickType = type;
    }

    public boolean isReadyToMix() {
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    /**
     * Turns the current ingredients into an unfinished mixture in slot 7. Example: a recipe that
     * needs a bowl yields the unknown mixture and uses one bowl; otherwise it yields the unknown
     * semifinished item and uses no bowl. If no recipe matches, the call to requireBowl throws and
     * the catch returns with nothing changed.
     */
    public void setMixture()
    {
        try
        {
            NonNullList<ItemStack> list = getIngredientsList();
            int[] counts = new int[6];
            // counts is passed to the lookup and then decides how many items are extracted from
            // each of the six slots below.
            MixerRecipe recipe = MixerRecipe.getRecipeFromIngredients(this, list, counts);
            ItemStack mixture = new ItemStack(ModItems.UNKNOWN_MIXTURE);
            if(!recipe.requireBowl())
            {
                mixture = new ItemStack(ModItems.UNKNOWN_SEMIFINISHED);
            }
            NBTTagCompound mix = new NBTTagCompound();
            if(!mixture.func_77942_o())
            {
                mixture.func_77982_d(new NBTTagCompound());
            }
            // Target is the point total that clicks must hit exactly.
            mix.func_74768_a("Target", recipe.getActionCount());
            mix.func_74768_a("Points", 0);
            // The ingredient stacks are written into the mix tag before extraction, so the tag
            // records the slots as they stood; the finishing step reads them back to find the
            // recipe again.
            ItemStackHelper.func_191282_a(mix, list);

            mixture.func_77978_p().func_74782_a("Mix", mix);
            inventory.setStackInSlot(7, mixture.func_77946_l());
            // Extraction runs last, so any earlier failure leaves the ingredients and the bowl in
            // place.
            for(int i = 0; i < 6; i++)
            {
                inventory.extractItem(i, counts[i], false);
            }
            if(recipe.requireBowl())
            {
                this.inventory.extractItem(6, 1, false);
            }
        }
        catch(Exception e)
        {
            return;
        }
    }

    /**
     * Counts clicks on the mixture; once the count passes 15, the update method strips the Mix
     * tag.
     */
    public void addUse()
    {
        ItemStack stack = inventory.getStackInSlot(7);
        if(stack.func_77942_o() && stack.func_77978_p().func_74764_b("Mix"))
        {
            ((NBTTagCompound) stack.func_77978_p().func_74781_a("Mix")).func_74768_a("UseCount", ((NBTTagCompound) stack.func_77978_p().func_74781_a("Mix")).func_74762_e("UseCount") + 1);
        }
    }

    public void func_73660_a()
    {
        ItemStack out = inventory.getStackInSlot(7);
        // The mixing branch applies only while slot 7 holds an unfinished mixture that still has
        // its Mix tag.
        if((out.func_77973_b() == ModItems.UNKNOWN_MIXTURE || out.func_77973_b() == ModItems.UNKNOWN_SEMIFINISHED) && out.func_77942_o()
                && out.func_77978_p().func_74764_b("Mix"))
        {
            NBTTagCompound mix = (NBTTagCompound) out.func_77978_p().func_74781_a("Mix");

            // Past 15 uses, the stack loses its Mix data, and loses its tag entirely if nothing
            // else is left in it; the rest of this tick still reads the detached compound held in
            // mix.
            if(mix.func_74762_e("UseCount") > 15)
            {
                out.func_77978_p().func_82580_o("Mix");
                if(out.func_77978_p().func_186856_d() == 0)
                {
                    out.func_77982_d(null);
                }
            }

            // Points must equal Target exactly. Example: a Target of 14 is reached by stir 3,
            // crumple 8, stir 3, while overshooting to 17 needs a moisten of -5 and further
            // clicks.
            if(mix.func_74762_e("Points") == mix.func_74762_e("Target"))
            {
                NonNullList<ItemStack> listRec = NonNullList.func_191197_a(6, ItemStack.field_190927_a);
                ItemStackHelper.func_191283_b(mix, listRec);
                MixerRecipe recipe = MixerRecipe.getRecipeFromIngredients(this, listRec);
                // The result is rebuilt from the ingredients saved in the tag, not from the
                // emptied slots; the early return skips the slot sync at the end of this tick.
                ItemStack result = recipe.getBuilder().getRecipeResult(recipe, this, listRec);

                inventory.setStackInSlot(7, result);
                this.ready = false;
                this.sendUpdates();
                return;
            }
            // Points are clamped to the range 0 through 70 on each tick that does not finish the
            // mix.
            if(mix.func_74762_e("Points") < 0)
            {
                mix.func_74768_a("Points", 0);
            }
            else if(mix.func_74762_e("Points") > 70)
            {
                mix.func_74768_a("Points", 70);
            }
            // A mixture in progress clears ready.
            this.setReady(false);
        }
        else
        {
            // Ready is recomputed only while the output is empty; with any other item in slot 7,
            // the last value stays.
            if(out.func_190926_b())
            {
                List<ItemStack> list = getIngredientsList();
                this.recipe = MixerRecipe.getRecipeFromIngredients(this, list);
                // Ready needs a recipe and either a bowl in slot 6 or a recipe that needs none.
                // Example: a bowl recipe with slot 6 empty gives false.
                this.ready = this.recipe != null ? (inventory.getStackInSlot(6).func_190926_b() ? !this.recipe.requireBowl() : true) : false;
            }
            this.sendUpdates();
        }
        // Each slot is sent separately to nearby clients on every tick that reaches this point.
        for(int i = 0; i < this.getInventorySize(); i++)
        {
            this.updateSlot(i);
        }
    }

    @Override
    public void onClicked(EntityPlayer player, int type, NBTBase nbt) {
        // Type 0 carries an int point value and type 1 asks to start a mixture; any other type is
        // ignored.
        switch(type) {
            case 0:
                if (nbt instanceof NBTTagInt && isActionPoint(((NBTTagInt) nbt).func_150287_d())) {
                    // Both calls act only when the output has a Mix tag.
                    this.addUse();
                    addActionPoint(((NBTTagInt) nbt).func_150287_d());
                }
                break;
            case 1:
                this.setMixture();
                break;
        }
    }

    public void updateSlot(int slot) {
        // Runs on the server only and targets players within 16 blocks in the same dimension.
        if(!this.field_145850_b.field_72995_K) {
            ZenviTor.network.sendToAllAround(new SyncTEInventory(this, this.getInventory(), slot), new NetworkRegistry.TargetPoint(this.field_145850_b.field_73011_w.getDimension(), this.func_174877_v().func_177958_n(), this.func_174877_v().func_177956_o(), this.func_174877_v().func_177952_p(), 16.0D));
        }

    }

    /**
     * Client side of sendUpdates, applying the ready flag from the sync packet.
     */
    public void updateFromPacket(boolean ready) {
        this.ready = ready;
    }

    public void sendUpdates()
    {
        if(!this.field_145850_b.field_72995_K)
        {
            ZenviTor.network.sendToAllAround(new SyncMixer(this, ready), new NetworkRegistry.TargetPoint(this.field_145850_b.field_73011_w.getDimension(), this.func_174877_v().func_177958_n(), this.func_174877_v().func_177956_o(), this.func_174877_v().func_177952_p(), 16.0D));
        }

    }

    public void onDataPacket(NetworkManager netManager, SPacketUpdateTileEntity pkt) {
        // Applies the server's update tag through the normal read method, restoring the inventory
        // and the ready flag.
        this.func_145839_a(pkt.func_148857_g());
    }

    public SPacketUpdateTileEntity func_189518_D_() {
        return new SPacketUpdateTileEntity(this.func_174877_v(), 13, this.func_189517_E_());
    }

    public NBTTagCompound func_189517_E_() {
        return this.func_189515_b(new NBTTagCompound());
    }

    /**
     * Kinds of click shown on the client, chosen from the point value in addActionPoint.
     */
    public enum ClickType {
        STIR,
        CRUMPLE,
        MOISTEN
    }
}
