// Stand-in for Minecraft 1.12.2's DamageSource: the kind of damage and the entity that caused it.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class DamageSource {
    public static final DamageSource field_76377_j = new DamageSource("generic", null);
    public final String field_76373_n;
    private final Entity source;

    public DamageSource(String type) {
        this(type, null);
    }

    private DamageSource(String type, Entity source) {
        this.field_76373_n = type;
        this.source = source;
    }

    public static DamageSource func_76365_a(EntityPlayer player) { return new DamageSource("player", player); }

    public Entity func_76364_f() { return source; }

    public Entity func_76346_g() { return source; }
}
