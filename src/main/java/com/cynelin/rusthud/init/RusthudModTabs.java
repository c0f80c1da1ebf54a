/*
 * Adds the mod's items to four vanilla creative tabs when BuildCreativeModeTabContentsEvent fires
 * on the mod bus. The class annotation subscribes the static handler there.
 */
package com.cynelin.rusthud.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RusthudModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "rusthud");


	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Each check compares the event's tab key by reference with one CreativeModeTabs constant,
		// so a single event fills only the tab currently being built. Blocks are added in their
		// item form, obtained with m_5456_().
		if (tabData.getTabKey() == CreativeModeTabs.f_256788_) {
			tabData.m_246326_(RusthudModBlocks.SUPER_BLOCK.get().m_5456_());
		}
		if (tabData.getTabKey() == CreativeModeTabs.f_256968_) {
			tabData.m_246326_(RusthudModItems.SUPER_ORE.get());
			tabData.m_246326_(RusthudModItems.SUPER_STICK.get());
		}
		if (tabData.getTabKey() == CreativeModeTabs.f_256869_) {
			tabData.m_246326_(RusthudModItems.SUPER_PICKAXE.get());

			tabData.m_246326_(RusthudModItems.SUPER_AXE.get());
		}
		if (tabData.getTabKey() == CreativeModeTabs.f_256776_) {
			tabData.m_246326_(RusthudModBlocks.SUPER_ORE_BLOCK.get().m_5456_());
		}
	}
}
