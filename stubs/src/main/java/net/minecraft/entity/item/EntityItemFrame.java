// Stand-in for Minecraft 1.12.2's EntityItemFrame: a frame an item stack can hang in.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityItemFrame extends Entity {
    public EntityItemFrame(World world) {
        super(world);
    }
}
