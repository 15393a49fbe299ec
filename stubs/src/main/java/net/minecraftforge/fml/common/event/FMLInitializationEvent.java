// Stand-in for FML's FMLInitializationEvent: the init lifecycle step.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
}
