// Stand-in for Minecraft 1.12.2's VertexFormat: only a name here.
package net.minecraft.client.renderer.vertex;

public class VertexFormat {
    public final String name;

    public VertexFormat(String name) { this.name = name; }

    public String toString() { return name; }
}
