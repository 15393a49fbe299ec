/*
 * Declares an ItemBase item that calls func_77625_d with 4 after base setup.
 */
package com.zenvitor.mod.items;

public class ItemSpeedUpgrade extends ItemBase
{
	public ItemSpeedUpgrade(String name)
	{
		super(name);
		func_77625_d(4);
	}
}
