// Stand-in for Minecraft 1.12.2's PlayerCapabilities: creative mode and block editing.
package net.minecraft.entity.player;

public class PlayerCapabilities {
    public boolean field_75098_d;
    public boolean field_75099_e = true;
}
