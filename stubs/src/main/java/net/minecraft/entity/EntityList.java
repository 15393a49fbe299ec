// Stand-in for Minecraft 1.12.2's EntityList: entity ids (ResourceLocation) to classes and back.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityShulker;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class EntityList {
    private static final Map<ResourceLocation, Class<? extends Entity>> BY_KEY = new HashMap<>();
    private static final Map<Class<? extends Entity>, ResourceLocation> BY_CLASS = new HashMap<>();

    private static final List<EntityEntry> ENTRIES = new ArrayList<>();

    static {
        // Only these six vanilla entities are known here, so the lookups give null for any other
        // id or class.
        put("item", "Item", EntityItem.class);
        put("pig", "Pig", EntityPig.class);
        put("zombie", "Zombie", EntityZombie.class);
        put("skeleton", "Skeleton", EntitySkeleton.class);
        put("shulker", "Shulker", EntityShulker.class);
        put("ender_dragon", "EnderDragon", EntityDragon.class);
    }

    private static void put(String key, String name, Class<? extends Entity> type) {
        ResourceLocation k = new ResourceLocation(key);
        BY_KEY.put(k, type);
        BY_CLASS.put(type, k);
        ENTRIES.add(new EntityEntry(type, name).setRegistryName(k));
    }

    // Bootstrap: the vanilla entities go into ForgeRegistries.ENTITIES.
    public static void func_151514_a() {
        for (EntityEntry e : ENTRIES) ForgeRegistries.ENTITIES.register(e);
    }

    public static ResourceLocation func_191301_a(Entity e) { return BY_CLASS.get(e.getClass()); }

    public static Entity func_188429_b(ResourceLocation key, World world) {
        Class<? extends Entity> type = BY_KEY.get(key);
        if (type == null) return null;
        try {
            return type.getConstructor(World.class).newInstance(world);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Entity func_75615_a(NBTTagCompound nbt, World world) {
        Entity e = func_188429_b(new ResourceLocation(nbt.func_74779_i("id")), world);
        if (e != null) e.func_70020_e(nbt);
        return e;
    }
}
