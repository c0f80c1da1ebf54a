/*
 * Mod entry point for id rusthud: its constructor takes the mod event bus from the loading context
 * and registers the block, item and creative-tab registries on it, in that order.
 */
package com.cynelin.rusthud;

import com.cynelin.rusthud.init.RusthudModBlocks;
import com.cynelin.rusthud.init.RusthudModItems;
import com.cynelin.rusthud.init.RusthudModTabs;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("rusthud")
public class RusthudMod {
	public RusthudMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		RusthudModBlocks.REGISTRY.register(bus);
		RusthudModItems.REGISTRY.register(bus);
		RusthudModTabs.REGISTRY.register(bus);
	}
}
