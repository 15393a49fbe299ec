// Stand-in for Minecraft 1.12.2's EntitySkeleton: a plain mob.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntitySkeleton extends EntityLivingBase {
    public EntitySkeleton(World world) {
        super(world);
    }
}
