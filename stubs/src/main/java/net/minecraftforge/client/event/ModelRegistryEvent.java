// Stand-in for Forge's ModelRegistryEvent: posted once for mods to register their item models.
package net.minecraftforge.client.event;

public class ModelRegistryEvent extends net.minecraftforge.fml.common.eventhandler.Event {
}
