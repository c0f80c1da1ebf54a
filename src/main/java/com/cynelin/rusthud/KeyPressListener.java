/*
 * At the end phase of every client tick, polls RustHudKeyHandler.OPEN_CONFIG through m_90859_ and
 * passes a new RustHudConfigHud to Minecraft.m_91087_().m_91152_ for each true result.
 */
package com.cynelin.rusthud;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "rusthud", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
class KeyPressListener {
    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase == TickEvent.Phase.END) {
            // A while rather than an if keeps calling m_90859_ until it returns false, so one
            // screen is constructed per true result.
            while (RustHudKeyHandler.OPEN_CONFIG.m_90859_()) {
                Minecraft.m_91087_().m_91152_(new RustHudConfigHud());
            }
        }
    }
}
