/*
 * Creates the OPEN_CONFIG key mapping, with R as its default key in the UI category, and registers
 * it on the client's mod bus when RegisterKeyMappingsEvent fires. KeyPressListener polls this same
 * static instance every tick.
 */
package com.cynelin.rusthud;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(modid = "rusthud", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class RustHudKeyHandler {
    // Bu tanımlamanın sıralaması önemlidir: (ID, Tuş Kodu, Kategori)
    public static final KeyMapping OPEN_CONFIG = new KeyMapping("key.rusthud.open_config", 
        GLFW.GLFW_KEY_R, "key.categories.ui");

    @SubscribeEvent
    public static void registerKeys(RegisterKeyMappingsEvent event) {
        // Tuşu sisteme tanıtıyoruz
        event.register(OPEN_CONFIG);
    }
}
