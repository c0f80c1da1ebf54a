/*
 * Draws random coloured noise over the HUD after each overlay render while localGlitchActive is
 * true and the m_91087_().f_91074_ check is not null. Each call scatters between 100 and 159 small
 * rectangles and, with even odds, adds one full-width horizontal band, so the pattern changes
 * every time the overlay is drawn.
 */
package com.cynelin.rusthud.client;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "rusthud", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class GlitchedScreen {
   private static final Random RANDOM = new Random();
   /**
    * Starts false and is never set in this class, so no noise is drawn until something outside it
    * sets the flag.
    */
   public static boolean localGlitchActive = false;
   private static final int[] GLITCH_COLORS = new int[]{0xAAFF0055, 0xAA00F3FF, 0xAA39FF14, 0xAABD00FF, 0xAAFFF300, 0xCCFFFFFF};

   @SubscribeEvent
   public static void onRenderOverlay(RenderGuiOverlayEvent.Post event) {
      Minecraft mc = Minecraft.m_91087_();
      if (mc.f_91074_ != null && localGlitchActive) {
         GuiGraphics graphics = event.getGuiGraphics();
         int width = mc.m_91268_().m_85445_();
         int height = mc.m_91268_().m_85446_();

         // nextInt(60) yields 0 to 59, so each call draws 100 to 159 rectangles.
         int pixelCount = 100 + RANDOM.nextInt(60);

         for (int i = 0; i < pixelCount; i++) {
            int randomX = RANDOM.nextInt(width);
            int randomY = RANDOM.nextInt(height);
            // Each side is 1 to 5 pixels, so rectangles that start near the right or bottom edge
            // can reach past width or height.
            int pixelWidth = 1 + RANDOM.nextInt(5);
            int pixelHeight = 1 + RANDOM.nextInt(5);
            int randomColor = GLITCH_COLORS[RANDOM.nextInt(GLITCH_COLORS.length)];

            graphics.m_280509_(randomX, randomY, randomX + pixelWidth, randomY + pixelHeight, randomColor);
         }

         // About half of the calls add a band from x 0 to width, 1 to 4 pixels tall, at a random
         // y.
         if (RANDOM.nextInt(2) == 0) {
            int randomY = RANDOM.nextInt(height);
            int lineHeight = 1 + RANDOM.nextInt(4);
            int randomColor = GLITCH_COLORS[RANDOM.nextInt(GLITCH_COLORS.length)];
            graphics.m_280509_(0, randomY, width, randomY + lineHeight, randomColor);
         }
      }
   }
}
