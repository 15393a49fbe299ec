// Stand-in for Forge's ForgeHooks: event hooks the game calls.
package net.minecraftforge.common;

import net.minecraft.entity.Entity;
import net.minecraftforge.event.entity.EntityTravelToDimensionEvent;

public class ForgeHooks {
    // False if a listener vetoes the entity's dimension change.
    public static boolean onTravelToDimension(Entity entity, int dimension) {
        return !MinecraftForge.EVENT_BUS.post(new EntityTravelToDimensionEvent(entity, dimension));
    }
}
