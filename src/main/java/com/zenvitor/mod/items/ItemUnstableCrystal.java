/*
 * Declares an ItemBase item that calls func_77625_d with 1 after base setup.
 */
package com.zenvitor.mod.items;

public class ItemUnstableCrystal extends ItemBase 
{
	public ItemUnstableCrystal(String name) 
	{
		super(name);
		func_77625_d(1);
	}
}
