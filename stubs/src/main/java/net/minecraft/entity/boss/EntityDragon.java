// Stand-in for Minecraft 1.12.2's EntityDragon: a plain mob that is a boss.
package net.minecraft.entity.boss;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityDragon extends EntityLivingBase {
    public EntityDragon(World world) {
        super(world);
    }

    @Override
    public float func_110138_aP() { return 200F; }

    @Override
    public boolean func_184222_aU() { return false; }
}
