// Stand-in for Minecraft 1.12.2's StatBase: a named statistic that players count.
package net.minecraft.stats;

public class StatBase {
    public final String field_75975_e;

    public StatBase(String id) { this.field_75975_e = id; }

    public String toString() { return field_75975_e; }
}
