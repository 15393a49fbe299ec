// Stand-in for Minecraft 1.12.2's ResourceLocation: only what the mod calls, for running it without the game.
package net.minecraft.util;

public class ResourceLocation implements Comparable<ResourceLocation> {
    protected final String field_110626_a;
    protected final String field_110625_b;

    /** "domain:path"; without a colon the domain is "minecraft". */
    public ResourceLocation(String location) {
        this(location.indexOf(':') < 0 ? "minecraft" : location.substring(0, location.indexOf(':')),
                location.substring(location.indexOf(':') + 1));
    }

    public ResourceLocation(String domain, String path) {
        this.field_110626_a = (domain == null || domain.isEmpty() ? "minecraft" : domain).toLowerCase();
        this.field_110625_b = path.toLowerCase();
    }

    public String func_110624_b() { return field_110626_a; }
    public String func_110623_a() { return field_110625_b; }

    public String toString() { return field_110626_a + ":" + field_110625_b; }
    public boolean equals(Object o) { return o instanceof ResourceLocation && toString().equals(o.toString()); }
    public int hashCode() { return toString().hashCode(); }
    /**
     * Joined-text order: "a-b:x" precedes "a:x" here, unlike the game.
     */
    public int compareTo(ResourceLocation o) { return toString().compareTo(o.toString()); }
}
