/*
 * Gives an object one hook for registering its own models.
 */
package com.zenvitor.mod.init;

public interface IHasModel {
	
	public void registerModels();
}
