/*
 * Exposes an item handler and its slot count so ModInventoryHelper can drop the contents.
 */
package com.zenvitor.mod.init;

import net.minecraftforge.items.ItemStackHandler;

public interface IHasInventory
{
    public int getInventorySize();

    public ItemStackHandler getInventory();
}
