// Stand-in for Minecraft 1.12.2's EntityShulker: a plain mob.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityShulker extends EntityLivingBase {
    public EntityShulker(World world) {
        super(world);
    }

    @Override
    public float func_110138_aP() { return 30F; }
}
