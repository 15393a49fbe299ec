// Stand-in for Minecraft 1.12.2's SoundEvents: the vanilla sound events the mod plays (Bootstrap registers them).
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundEvents {
    public static final SoundEvent field_187511_aA = get("entity.egg.throw");
    public static final SoundEvent field_187534_aX = get("entity.endermen.teleport");
    public static final SoundEvent field_187604_bf = get("entity.experience_orb.pickup");
    public static final SoundEvent field_187615_H = get("item.bottle.fill");
    public static final SoundEvent field_187621_J = get("block.brewing_stand.brew");
    public static final SoundEvent field_187633_N = get("item.bucket.fill_lava");
    public static final SoundEvent field_187712_dQ = get("block.piston.contract");
    public static final SoundEvent field_187909_gi = get("ui.button.click");
    public static final SoundEvent field_187925_gy = get("entity.wither.ambient");
    public static final SoundEvent field_193781_bp = get("block.end_portal_frame.fill");

    /**
     * Builds a new event for each name, whereas the game looks each one up in its sound registry.
     */
    private static SoundEvent get(String name) {
        ResourceLocation key = new ResourceLocation(name);
        SoundEvent event = new SoundEvent(key);
        event.setRegistryName(key);
        return event;
    }
}
