/*
 * A magical dust item built with its name and the value 2500.
 */
package com.zenvitor.mod.items;

public class EnchantmentBoostDust extends MagicalDustBase
{
    public EnchantmentBoostDust(String name) {
        super(name, 2500);
    }
}
