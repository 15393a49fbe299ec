// Stand-in for Minecraft 1.12.2's ItemAxe: a tool of class "axe" at its material's harvest level.
package net.minecraft.item;

public class ItemAxe extends ItemTool {
    protected ItemAxe(Item.ToolMaterial material, float damage, float speed) {
        super(0.0F, speed, material);
        field_77865_bY = damage;
    }
}
