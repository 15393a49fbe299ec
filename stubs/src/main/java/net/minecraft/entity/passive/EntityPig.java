// Stand-in for Minecraft 1.12.2's EntityPig: a plain mob.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityPig extends EntityLivingBase {
    public EntityPig(World world) {
        super(world);
    }

    @Override
    public float func_110138_aP() { return 10F; }
}
