/*
 * Adds a GUI layer above the hotbar that first handles the dash key and then draws a dark-red
 * vignette that grows as hpRatio falls, a compass strip, and either horizontal bars or circular
 * gauges for the HudData values. Settings come from the static fields of RustHudConfigHud, stats
 * from RustHudBarControl.getCurrentStats and the dash from RustHudBarControl.performDash. The only
 * state kept between frames is wasDashKeyPressed, which turns a held key into one dash. The lambda
 * returns early at several guards, so each later layer draws only when the earlier checks pass.
 */
package com.cynelin.rusthud;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(modid = "rusthud", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class RustHudOverlay {

    /**
     * Records whether Left Alt was down on the previous frame, so a dash fires only on the frame
     * the key goes from up to down.
     */
    private static boolean wasDashKeyPressed = false;

    @SubscribeEvent
    public static void onRegisterOverlays(RegisterGuiOverlaysEvent event) {
        event.registerAbove(VanillaGuiOverlay.HOTBAR.id(), "ultra_hud", (gui, graphics, partialTick, width, height) -> {
            Minecraft mc = Minecraft.m_91087_();
            // Returns early when mc.f_91074_ or mc.f_91072_ is null, since both are dereferenced
            // below, and after the dash check when f_92062_ is set.
            if (mc.f_91074_ == null || mc.f_91072_ == null) return;

            Player player = mc.f_91074_;
            // Computed before the guards below and used only by the vignette; for example, 6 of 20
            // gives 0.3.
            float hpRatio = player.m_21223_() / player.m_21233_();

            // Dash Tuşu Kontrolü
            long window = mc.m_91268_().m_85439_();
            // Left Alt is polled directly rather than through a KeyMapping, once per rendered
            // frame, and only while no screen is open.
            boolean isDashKeyDown = mc.f_91080_ == null && InputConstants.m_84830_(window, GLFW.GLFW_KEY_LEFT_ALT);
            
            // Holding the key for 60 frames dashes once: frame 1 sets the flag, frames 2 to 60
            // skip, and the first frame without the key clears it.
            if (isDashKeyDown && !wasDashKeyPressed) {
                RustHudBarControl.performDash(player);
                wasDashKeyPressed = true;
            } else if (!isDashKeyDown) {
                wasDashKeyPressed = false;
            }
            if (mc.f_91066_.f_92062_) return;

            // When f_91073_ is null, isHc is false. When true, it darkens every colour and raises
            // the vignette's threshold, strength and cap.
            boolean isHc = mc.f_91073_ != null && mc.f_91073_.m_6106_().m_5466_();
            int hpCol = isHc ? 0xFF990000 : 0xFFFF4444;
            int foodCol = isHc ? 0xFF8B4513 : 0xFFFFAA33;
            int xpCol = isHc ? 0xFF006400 : 0xFF55FF55;

            // The vignette is skipped in creative and spectator, and it is drawn before the
            // compass and bars so they sit on top of it.
            if (mc.f_91072_.m_105295_() != GameType.CREATIVE && mc.f_91072_.m_105295_() != GameType.SPECTATOR) {
                renderBloodVignette(graphics, width, height, hpRatio, isHc);
            }

            // PUSULA ÇİZİMİ
            if (RustHudConfigHud.showCompass) {
                // The compass draws in every game mode because it comes before the creative and
                // spectator return below.
                renderCompass(graphics, width, height, player.m_146908_(), isHc);
            }

            // alwaysShow matters only in creative and spectator; in the other modes the bars are
            // drawn anyway.
            if (!RustHudConfigHud.alwaysShow && (mc.f_91072_.m_105295_() == GameType.CREATIVE || mc.f_91072_.m_105295_() == GameType.SPECTATOR)) {
                return;
            }

            RustHudBarControl.HudData stats = RustHudBarControl.getCurrentStats(player);

            if (RustHudConfigHud.isCircular) {
                // baseX and baseY are the centre of the middle gauge. The outer gauges reach gap +
                // radius = 51 px from it, so the default 65 leaves about 14 px to the screen's
                // right and bottom edges.
                int baseX = width - 65 + RustHudConfigHud.xOffset;
                int baseY = height - 65 + RustHudConfigHud.yOffset;
                render3x3Grid(graphics, stats, baseX, baseY, hpCol, foodCol, xpCol);
            } else {
                // A bar is 150 wide with a 5 px backing margin, so at zero offset width - 170
                // leaves 15 px to the right edge.
                int barX = width - 170 + RustHudConfigHud.xOffset;
                int barY = height - 70 + RustHudConfigHud.yOffset;
                renderBarLayout(graphics, stats, barX, barY, hpCol, foodCol, xpCol);
            }
        });
    }

    private static void renderBarLayout(GuiGraphics g, RustHudBarControl.HudData s, int x, int y, int hC, int fC, int xC) {
        int spc = 22;
        int currentY = y;
        // air() is below 100 only when m_20146_ is under m_6062_. When shown, the air bar takes
        // the top slot and pushes the other three bars down by 22 px.
        if (s.air() < 100.0f) {
            drawAdvancedBar(g, x, currentY, "🫧", s.air(), 0xFF4A90E2);
            currentY += spc;
        }
        drawAdvancedBar(g, x, currentY, "✚", s.hp(), hC);
        drawAdvancedBar(g, x, currentY + spc, "🍖", s.food(), fC);
        drawAdvancedBar(g, x, currentY + spc * 2, "✦", s.xp(), xC);
    }

    private static void render3x3Grid(GuiGraphics g, RustHudBarControl.HudData s, int x, int y, int hC, int fC, int xC) {
        int gap = 34;
        boolean slotTopLeft = false, slotTopRight = false, slotCenter = false, slotLeftCenter = false;
        boolean slotBottomLeft = false, slotBottomRight = false;

        // Health goes top-left, food top-right and XP in the centre; the air gauge, drawn only
        // below 100, ends up bottom-left.
        drawCircularElement(g, x - gap, y - gap, 17, "✚", s.hp(), hC);
        slotTopLeft = true;
        drawCircularElement(g, x + gap, y - gap, 17, "🍖", s.food(), fC);
        slotTopRight = true;
        drawCircularElement(g, x, y, 17, "✦", s.xp(), xC);
        slotCenter = true;

        if (s.air() < 100.0f) {
            int targetX = x - gap, targetY = y + gap;
            if (!slotTopLeft) { targetX = x - gap; targetY = y - gap; }
            else if (!slotTopRight) { targetX = x + gap; targetY = y - gap; }
            else if (!slotCenter) { targetX = x; targetY = y; }
            else if (!slotBottomLeft) { targetX = x - gap; targetY = y + gap; slotBottomLeft = true; }
            else if (!slotBottomRight) { targetX = x + gap; targetY = y + gap; slotBottomRight = true; }
            else if (!slotLeftCenter) { targetX = x - gap; targetY = y; slotLeftCenter = true; }
            drawCircularElement(g, targetX, targetY, 17, "🫧", s.air(), 0xFF4A90E2);
        }
    }

    private static void drawAdvancedBar(GuiGraphics g, int x, int y, String icon, float val, int color) {
        int barW = 150;
        int barH = 10;
        g.m_280509_(x - 5, y - 5, x + barW + 5, y + barH + 5, 0xAA000000);
        g.m_280509_(x, y, x + barW, y + barH, 0xFF050505);
        // The fill is capped at 100, so 75 gives (int) 112.5 = 112 px. A negative value gives a
        // width of zero or less, which the check below skips.
        int fillW = (int) (barW * (Math.min(val, 100.0f) / 100.0f));
        if (fillW > 0) {
            // bottomColor keeps the RGB of color with alpha forced to 0xDD, and it is passed with
            // color to m_280024_.
            int bottomColor = (color & 0x00FFFFFF) | 0xDD000000;
            g.m_280024_(x, y, x + fillW, y + barH, color, bottomColor);
            // Rows y to y+2 get a translucent white strip first, and then row y alone is painted
            // over with the opaque bar colour.
            g.m_280509_(x, y, x + fillW, y + 2, 0xCCFFFFFF);
            g.m_280509_(x, y, x + fillW, y + 1, 0xFF000000 | (color & 0xFFFFFF));
        }
        g.m_280056_(Minecraft.m_91087_().f_91062_, icon, x, y - 11, 0xFFFFFFFF, true);
        // The percentage text starts a fixed 28 px before the bar end whatever its width, and it
        // shows the unclamped value cut to an int.
        g.m_280056_(Minecraft.m_91087_().f_91062_, (int)val + "%", x + barW - 28, y - 11, 0xCCFFFFFF, true);
    }

    private static void drawCircularElement(GuiGraphics g, int x, int y, int radius, String icon, float val, int color) {
        drawCircle(g, x, y, radius, 0x66000000, 360);
        // A full 360-step dim ring is drawn first, then the value arc over it; for example, 50
        // gives 180 steps.
        drawCircle(g, x, y, radius, color, (int)(360 * (Math.min(val, 100.0f) / 100.0f)));
        g.m_280137_(Minecraft.m_91087_().f_91062_, icon, x, y - 8, 0xFFFFFFFF);
        g.m_280137_(Minecraft.m_91087_().f_91062_, (int)val + "%", x, y + 2, 0xCCFFFFFF);
    }

    private static void drawCircle(GuiGraphics g, int x, int y, int r, int color, int deg) {
        // One 2x2 dot per degree, starting at -90 degrees. Because screen y grows downward, the
        // arc starts at the top and runs clockwise; a deg of zero or less draws nothing.
        for (int i = 0; i < deg; i++) {
            double angle = Math.toRadians(i - 90);
            int px = (int) (x + Math.cos(angle) * r);
            int py = (int) (y + Math.sin(angle) * r);
            g.m_280509_(px, py, px + 2, py + 2, color);
        }
    }

    private static void renderCompass(GuiGraphics g, int w, int h, float yaw, boolean hc) {
        int centerX = w / 2;
        int centerY = 12;
        int compassWidth = 200;
        float scale = 2.2f;
        
        // Java's % keeps the sign, so adding 360 and taking the modulo again maps any yaw into [0,
        // 360); for example, -90 becomes 270.
        float rotation = (yaw % 360 + 360) % 360;
        
        int bgAlpha = hc ? 0xBB000000 : 0x99000000;
        g.m_280509_(centerX - compassWidth / 2 - 5, centerY - 2, centerX + compassWidth / 2 + 5, centerY + 16, bgAlpha);

        // Compass border
        g.m_280509_(centerX - compassWidth / 2, centerY - 3, centerX + compassWidth / 2, centerY - 2, hc ? 0xFF555555 : 0xAA00D2FF);

        // Vignette edge fading
        drawSideFades(g, centerX - compassWidth / 2 - 5, centerY - 2, centerX + compassWidth / 2 + 5, centerY + 16, compassWidth / 4 + 5, 0xAA, 0x050505);

        // Each degree offset moves 2.2 px, so only i from -45 to 45 passes the window check below,
        // about 90 degrees of heading. The angles in the loop are consecutive, so each whole
        // degree appears at most once.
        for (int i = -110; i <= 110; i++) {
            float angle = (rotation + i + 360) % 360;
            int xPos = (int) (centerX + i * scale);
            
            if (xPos > centerX - compassWidth / 2 && xPos < centerX + compassWidth / 2) {
                int roundedAngle = Math.round(angle);
                int distanceFromCenter = Math.abs(xPos - centerX);
                // Fades in a straight line from 1 at the centre toward 0 at the edge; for example,
                // 50 px out gives 0.5 and alpha 127.
                float opacity = 1.0f - (float)distanceFromCenter / (compassWidth / 2);
                int alpha = (int)(opacity * 255);
                
                // Multiples of 90 get a letter from getDirLabel; other multiples of 30 get a
                // degree label and a tick mark.
                if (roundedAngle % 90 == 0 || roundedAngle == 360) {
                    String label = getDirLabel(roundedAngle);
                    if (!label.isEmpty()) {
                        g.m_280137_(Minecraft.m_91087_().f_91062_, label, xPos, centerY + 1, (alpha << 24) | (hc ? 0xCCCCCC : 0x00D2FF));
                    }
                } else if (roundedAngle % 30 == 0) {
                    g.m_280137_(Minecraft.m_91087_().f_91062_, roundedAngle + "°", xPos, centerY + 10, ((int)(alpha * 0.7f) << 24) | 0x888888);
                    g.m_280509_(xPos, centerY + 2, xPos + 1, centerY + 6, (alpha << 24) | 0xCCCCCC);
                }
            }
        }

        // Center Marker
        g.m_280509_(centerX, centerY - 5, centerX + 1, centerY + 18, 0xFFFF0000); 
    }

    private static String getDirLabel(int angle) {
        // The modulo folds 360 back to 0, so it falls in the first window; anything outside the
        // four windows returns the empty string that the caller skips.
        int a = angle % 360;
        if (a >= 355 || a <= 5) return "S"; // Güney (0/360)
        if (a >= 85 && a <= 95) return "W"; // Batı (90)
        if (a >= 175 && a <= 185) return "N"; // Kuzey (180)
        if (a >= 265 && a <= 275) return "E"; // Doğu (270)
        return "";
    }

    private static void renderBloodVignette(GuiGraphics g, int w, int h, float hpRatio, boolean hc) {
        // In normal mode, hpRatio 0.2 gives (0.45 - 0.2) * 1.8 = 0.45, which is alpha 114; the
        // 0.65 cap is reached near hpRatio 0.09, and with isHc the 0.8 cap is reached near 0.19.
        float threshold = hc ? 0.55f : 0.45f;
        if (hpRatio > threshold) return;
        
        float intensity = (threshold - hpRatio) * (hc ? 2.2f : 1.8f);
        intensity = Math.min(intensity, hc ? 0.8f : 0.65f);
        
        int alpha = (int)(intensity * 255);
        int color = (alpha << 24) | 0x880000;
        
        // Four 75 px gradients on the top, bottom, left and right, each fading inward. Corners get
        // two layers and look darker.
        int edge = 75;
        g.m_280024_(0, 0, w, edge, color, 0x00000000);
        g.m_280024_(0, h - edge, w, h, 0x00000000, color);
        drawSideFades(g, 0, 0, w, h, edge, alpha, 0x880000);
    }

    /**
     * Fills the box from its left and right edges inward, one column at a time, with alpha falling
     * from maxAlpha at the edge to 0 after depth columns.
     */
    private static void drawSideFades(GuiGraphics g, int x1, int y1, int x2, int y2, int depth, int maxAlpha, int rgb) {
        for (int i = 0; i < depth; i++) {
            // << binds tighter than |, so the scaled alpha moves into the top byte before rgb is
            // added. With depth 75 and maxAlpha 114, column 0 gets 114 and column 74 gets 1.
            int fade = (int) (maxAlpha * (1 - i / (float) depth)) << 24 | rgb;
            g.m_280509_(x1 + i, y1, x1 + i + 1, y2, fade);
            g.m_280509_(x2 - 1 - i, y1, x2 - i, y2, fade);
        }
    }
}
