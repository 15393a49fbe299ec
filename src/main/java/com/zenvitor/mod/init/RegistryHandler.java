/*
 * Registers the mod's blocks, item forms of blocks, items, tile entity classes and models with
 * Forge, through static handlers that the event bus calls during loading. Forge fires the block
 * registry event before the item one, so by the time onItemRegister runs, getBlock can copy each
 * block's registry name onto a fresh ItemBlockBase. Some seeds and crops depend on
 * Config.crystalSeed, and some dust and potion items are added only when a named mod is loaded.
 * onModelRegister then has each item and a fixed set of blocks register their models, while
 * otherRegistries, which no event calls, adds the ore world generator.
 */
package com.zenvitor.mod.init;

import com.zenvitor.mod.items.ItemBlockBase;
import com.zenvitor.mod.tileentity.TEAutoMixer;
import com.zenvitor.mod.tileentity.TEChaosFlower;
import com.zenvitor.mod.tileentity.TEInfuser;
import com.zenvitor.mod.tileentity.TEMagicalCauldron;
import com.zenvitor.mod.tileentity.TEMixer;
import com.zenvitor.mod.tileentity.TETeleport;
import com.zenvitor.mod.tileentity.TETesseract;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

@Mod.EventBusSubscriber
public class RegistryHandler {

    /**
     * Only twelve blocks get an item form here; CRYSTAL_VOID_CROPS, CRYSTAL_UNSTABLE_CROPS,
     * CHAOS_FLOWER, RUNE and the config-gated crops are registered as blocks but get no item block
     * in this method.
     */
    @SubscribeEvent
    public static void onItemRegister(final RegistryEvent.Register<Item> event) {
        // Each getBlock call builds a new ItemBlockBase, so these wrappers live only in the
        // registry and are not kept in any field here.
        event.getRegistry().registerAll(
                getBlock(ModBlocks.MIXER),
                getBlock(ModBlocks.AUTO_MIXER),
                getBlock(ModBlocks.MAGICAL_CAULDRON),
                getBlock(ModBlocks.INFUSER),
                getBlock(ModBlocks.TESSERACT),
                getBlock(ModBlocks.TELEPORT),
                getBlock(ModBlocks.POWER_CRYSTAL_ORE),
                getBlock(ModBlocks.PROTECTION_CRYSTAL_ORE),
                getBlock(ModBlocks.MIND_CRYSTAL_ORE),
                getBlock(ModBlocks.CRYSTALLIZED_VENOM),
                getBlock(ModBlocks.BEDROCK_WITH_VOID_CRYSTAL),
                getBlock(ModBlocks.CRACKED_BEDROCK)
        );
        // These items are registered regardless of config or loaded mods.
        event.getRegistry().registerAll(
                ModItems.SOUL_SPHERE,
                ModItems.DRAGON_SOUL_SPHERE,
                ModItems.CRYSTAL_POWER,
                ModItems.CRYSTAL_PROTECTION,
                ModItems.CRYSTAL_MIND,
                ModItems.CRYSTAL_VOID,
                ModItems.CRYSTAL_VOID_SEEDS,
                ModItems.VENOM_CRYSTAL,
                ModItems.VENOM_SHARD,
                ModItems.UNSTABLE_CRYSTAL,

                ModItems.CRYSTAL_UNSTABLE_SEEDS,
                
                ModItems.CONTAINMENT_SHELL,
                ModItems.ASH,
                ModItems.MAGIC_WAND,
                ModItems.BLADE,
                ModItems.INFUSED_BLADE,
                ModItems.LEAF,
                ModItems.SUNNY_LEAF,
                ModItems.NIGHT_LEAF,
                ModItems.SUNNY_FLOWER,
                ModItems.NIGHT_FLOWER,
                ModItems.ELEMENTAL_CLAY,
                ModItems.ELEMENTAL_INGOT,
                ModItems.BASE_UPGRADE,
                ModItems.SPEED_UPGRADE,
                ModItems.HEAT_COIL,
                ModItems.TELEPORTATION_RUNE,

                ModItems.UNSTABLE_PICKAXE,
                ModItems.ELEMENTAL_PICKAXE,
                ModItems.ELEMENTAL_AXE,
                ModItems.ELEMENTAL_SWORD,

                ModItems.UNKNOWN_MIXTURE,
                ModItems.UNKNOWN_SEMIFINISHED,
                ModItems.MAGICAL_DUST,
                ModItems.MAGICAL_DUST_2,
                ModItems.MAGICAL_DUST_3,
                ModItems.MAGICAL_DUST_4,
                ModItems.MAGICAL_DUST_5,
                ModItems.NETHER_DUST,
                ModItems.ENDER_DUST,
                ModItems.UNSTABLE_DUST,
                ModItems.TELEPORTATION_DUST,
                ModItems.ELEMENTAL_OIL,
                ModItems.VENOM_DUST,
                ModItems.INFINITY_DUST,
                ModItems.DRAGON_DUST,
                ModItems.EXPERIENCE_DUST,
                ModItems.FIRE_DUST,
                ModItems.EXCHANGE_DUST,
                ModItems.HEAVENLY_DUST,
                ModItems.TRANSFORMATION_DUST,
                ModItems.ENCHANTMENT_BOOST_DUST,
                ModItems.MAGICAL_COAL_DUST,
                ModItems.MAGICAL_IRON_DUST,
                ModItems.MAGICAL_GOLD_DUST,
                ModItems.MAGICAL_LAPIS_DUST,
                ModItems.MAGICAL_REDSTONE_DUST,
                ModItems.MAGICAL_DIAMOND_DUST,
                ModItems.MAGICAL_EMERALD_DUST,
                ModItems.MAGICAL_NETHER_QUARTZ_DUST,
                
                ModItems.RHOMBUS_GLASS_BOTTLE,
                ModItems.SQUARE_GLASS_BOTTLE,
                ModItems.LONG_GLASS_BOTTLE,
                ModItems.TRIANGLE_GLASS_BOTTLE,
                ModItems.RHOMBUS_WATER_BOTTLE,
                ModItems.SQUARE_WATER_BOTTLE,
                ModItems.LONG_WATER_BOTTLE,
                ModItems.TRIANGLE_WATER_BOTTLE,
                ModItems.FIRE_POTION,
                ModItems.EXCHANGE_POTION,
                ModItems.TRANSFORMATION_POTION,
                ModItems.HEAVENLY_POTION,
                ModItems.ENCHANTMENT_BOOST_POTION,
                ModItems.COAL_POTION,
                ModItems.IRON_POTION,
                ModItems.GOLD_POTION,
                ModItems.LAPIS_POTION,
                ModItems.REDSTONE_POTION,
                ModItems.DIAMOND_POTION,
                ModItems.EMERALD_POTION,
                ModItems.NETHER_QUARTZ_POTION
        );

        // The same flag gates the matching crop blocks in onBlockRegister, so the three seed items
        // and their crops are either both present or both absent; the flag is read once at
        // registration, so changing it afterwards does not change what was registered.
        if (Config.crystalSeed)
            event.getRegistry().registerAll(
                    ModItems.CRYSTAL_POWER_SEEDS,
                    ModItems.CRYSTAL_PROTECTION_SEEDS,
                    ModItems.CRYSTAL_MIND_SEEDS
            );

        // Copper, tin and lead dusts and potions have no mod check, unlike the guarded groups
        // below, so they are registered in every setup.
        event.getRegistry().registerAll(
                ModItems.MAGICAL_COPPER_DUST,
                ModItems.COPPER_POTION
        );
        event.getRegistry().registerAll(
                ModItems.MAGICAL_TIN_DUST,
                ModItems.TIN_POTION
        );
        event.getRegistry().registerAll(
                ModItems.MAGICAL_LEAD_DUST,
                ModItems.LEAD_POTION
        );
        // Loader.isModLoaded tests the given mod id, so this pair, like each later guarded group,
        // exists only when that mod is present at registration time.
        if (Loader.isModLoaded("intimepresence")) event.getRegistry().registerAll(
                ModItems.MAGICAL_DIMSHARDS_DUST,
                ModItems.DIMSHARDS_POTION
        );

        // Each guarded group pairs dust items with potions for the same materials, three and three
        // here, two and two for the other mods except Twilight Forest.
        if (Loader.isModLoaded("botania")) {
            event.getRegistry().registerAll(
                    ModItems.MAGICAL_MANASTEEL_DUST,
                    ModItems.MAGICAL_TERRASTEEL_DUST,
                    ModItems.MAGICAL_ELEMENTIUM_DUST,
                    ModItems.MANASTEEL_POTION,
                    ModItems.TERRASTEEL_POTION,
                    ModItems.ELEMENTIUM_POTION
            );
        }
        if (Loader.isModLoaded("draconicevolution")) {
            event.getRegistry().registerAll(
                    ModItems.MAGICAL_DRACONIUM_DUST,
                    ModItems.MAGICAL_DRACONIC_DUST,
                    ModItems.DRACONIUM_POTION,
                    ModItems.DRACONIC_POTION
            );
        }
        if (Loader.isModLoaded("twilightforest")) {
            event.getRegistry().registerAll(
                    ModItems.MAGICAL_FIERY_DUST,
                    ModItems.MAGICAL_IRONWOOD_DUST,
                    ModItems.MAGICAL_KNIGHTMETAL_DUST,
                    ModItems.FIERY_POTION,
                    ModItems.IRONWOOD_POTION,
                    ModItems.KNIGHTMETAL_POTION
            );
        }
        if (Loader.isModLoaded("avaritia")) {
            event.getRegistry().registerAll(
                    ModItems.MAGICAL_NEUTRONIUM_DUST,
                    ModItems.MAGICAL_INFINITY_DUST,
                    ModItems.NEUTRONIUM_POTION,
                    ModItems.INFINITY_POTION
            );
        }
        if (Loader.isModLoaded("appliedenergistics2")) {
            event.getRegistry().registerAll(
                    ModItems.MAGICAL_CERTUS_QUARTZ_DUST,
                    ModItems.MAGICAL_FLUIX_CRYSTAL_DUST,
                    ModItems.CERTUS_QUARTZ_POTION,
                    ModItems.FLUIX_CRYSTAL_POTION
            );
        }
    }

    /**
     * The block instances registered here are the same ones getBlock wraps in the later item
     * event, so each must already carry its registry name. Tile entity classes are registered in
     * this handler too.
     */
    @SubscribeEvent
    public static void onBlockRegister(final RegistryEvent.Register<Block> event) {
        event.getRegistry().registerAll(
                ModBlocks.MIXER,
                ModBlocks.AUTO_MIXER,
                ModBlocks.MAGICAL_CAULDRON,
                ModBlocks.INFUSER,
                ModBlocks.TESSERACT,
                ModBlocks.TELEPORT,
                ModBlocks.POWER_CRYSTAL_ORE,
                ModBlocks.PROTECTION_CRYSTAL_ORE,
                ModBlocks.MIND_CRYSTAL_ORE,
                ModBlocks.CRYSTALLIZED_VENOM,
                ModBlocks.CRYSTAL_VOID_CROPS,
                ModBlocks.BEDROCK_WITH_VOID_CRYSTAL,
                ModBlocks.CRACKED_BEDROCK,
                ModBlocks.CRYSTAL_UNSTABLE_CROPS,
                ModBlocks.CHAOS_FLOWER,
                ModBlocks.RUNE
        );
        // Mirrors the seed check in onItemRegister; these three crops are also left out of
        // onModelRegister, so no model call is made for them there.
        if (Config.crystalSeed)
            event.getRegistry().registerAll(
                    ModBlocks.CRYSTAL_POWER_CROPS,
                    ModBlocks.CRYSTAL_PROTECTION_CROPS,
                    ModBlocks.CRYSTAL_MIND_CROPS
            );

        // Seven tile entity classes are bound to string ids; those ids are what placed tile
        // entities are saved under, so renaming one would stop saved ones from mapping back to
        // their class.
        GameRegistry.registerTileEntity(TEMixer.class, "zenvitor:mixer");
        GameRegistry.registerTileEntity(TEMagicalCauldron.class, "zenvitor:magical_cauldron");
        GameRegistry.registerTileEntity(TEInfuser.class, "zenvitor:infuser");
        GameRegistry.registerTileEntity(TEAutoMixer.class, "zenvitor:auto_mixer");
        GameRegistry.registerTileEntity(TEChaosFlower.class, "zenvitor:chaos_flower");
        GameRegistry.registerTileEntity(TETesseract.class, "zenvitor:tesseract");
        GameRegistry.registerTileEntity(TETeleport.class, "zenvitor:teleport");
    }

    /**
     * Items are filtered with instanceof, but blocks are cast directly, so each listed block must
     * implement IHasModel or a ClassCastException stops model registration. The block list matches
     * the sixteen unconditional blocks from onBlockRegister.
     */
    @SubscribeEvent
    public static void onModelRegister(ModelRegistryEvent event) {
        for (Item item : ModItems.ITEMS) {
            // Items in ModItems.ITEMS that do not implement IHasModel are skipped and get no model
            // call here.
            if (item instanceof IHasModel) {
                ((IHasModel) item).registerModels();
            }
        }

        ((IHasModel) ModBlocks.MIXER).registerModels();
        ((IHasModel) ModBlocks.AUTO_MIXER).registerModels();
        ((IHasModel) ModBlocks.POWER_CRYSTAL_ORE).registerModels();
        ((IHasModel) ModBlocks.PROTECTION_CRYSTAL_ORE).registerModels();
        ((IHasModel) ModBlocks.MIND_CRYSTAL_ORE).registerModels();
        ((IHasModel) ModBlocks.CRYSTALLIZED_VENOM).registerModels();

        ((IHasModel) ModBlocks.MAGICAL_CAULDRON).registerModels();
        ((IHasModel) ModBlocks.INFUSER).registerModels();
        ((IHasModel) ModBlocks.TESSERACT).registerModels();
        ((IHasModel) ModBlocks.TELEPORT).registerModels();

        ((IHasModel) ModBlocks.CRYSTAL_VOID_CROPS).registerModels();
        ((IHasModel) ModBlocks.BEDROCK_WITH_VOID_CRYSTAL).registerModels();
        ((IHasModel) ModBlocks.CRACKED_BEDROCK).registerModels();
        ((IHasModel) ModBlocks.CRYSTAL_UNSTABLE_CROPS).registerModels();
        ((IHasModel) ModBlocks.CHAOS_FLOWER).registerModels();
        ((IHasModel) ModBlocks.RUNE).registerModels();
    }

    /**
     * The item takes the block's own registry name, so a block and its item share one name in
     * their separate registries.
     */
    private static ItemBlock getBlock(Block block) {
        ItemBlock base = new ItemBlockBase(block);
        base.setRegistryName(block.getRegistryName());
        return base;
    }

    /**
     * Not an event handler, so it has to be called from the mod's load code; the second argument
     * is Forge's generation weight, which orders this generator among others.
     */
    public static void otherRegistries() {
        GameRegistry.registerWorldGenerator(new ModOreGeneration(), 0);
    }

}
