/*
 * Declares a blade item that passes its name to the base and 1 to func_77625_d.
 */
package com.zenvitor.mod.items;

public class Blade extends ItemBase
{
    public Blade(String name)
    {
        super(name);
        func_77625_d(1);
    }
}
