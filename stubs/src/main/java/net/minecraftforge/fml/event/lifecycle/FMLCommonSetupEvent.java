// Stand-in for the host (Forge): posted on the mod's bus once its registries' entries are made.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLCommonSetupEvent extends Event {
}
