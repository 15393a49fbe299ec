/*
 * An item that stores a tier number given at construction.
 */
package com.zenvitor.mod.items;

public class MagicalDust extends ItemBase
{
	protected final int tier;

	public MagicalDust(String name, int tier)
	{
		super(name);
		this.tier = tier;
	}
}
