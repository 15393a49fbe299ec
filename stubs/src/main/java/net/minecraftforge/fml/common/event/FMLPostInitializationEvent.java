// Stand-in for FML's FMLPostInitializationEvent: the post-init lifecycle step.
package net.minecraftforge.fml.common.event;

public class FMLPostInitializationEvent {
}
