/*
 * Drives the client through the shared Minecraft instance with keys, mouse, ticks and frame
 * renders, and checks the config screen, HUD bars, compass, blood vignette, Alt dash and glitch
 * overlay by sampling pixels of the frames. Config options and the glitch flag are static, so
 * startGame sets them back before every test, and a test that hides the GUI clears that flag
 * itself.
 */
package com.cynelin.rusthud;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cynelin.rusthud.client.GlitchedScreen;

import java.awt.image.BufferedImage;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.level.GameType;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

/** The client jobs, read off frames that the stand-in host draws (480 × 270 GUI pixels over a grey world). */
class ClientJobsTest {
    /**
     * A pixel keeps this colour where the mod draws nothing, so asserting it shows that an element
     * is hidden.
     */
    static final int GREY = 0x808080;
    final Minecraft mc = Minecraft.m_91087_();
    ServerPlayer player;

    @BeforeAll
    static void load() throws Exception {
        ModLoader.load();
    }

    @BeforeEach
    void startGame() {
        player = mc.startGame(2);
        // These static fields outlive a test, so each test starts at zero offset, with
        // non-circular bars hidden in creative and spectator, and with the compass shown.
        RustHudConfigHud.xOffset = RustHudConfigHud.yOffset = 0;
        RustHudConfigHud.alwaysShow = RustHudConfigHud.isCircular = false;
        RustHudConfigHud.showCompass = true;
        GlitchedScreen.localGlitchActive = false;
        mc.keyRelease(GLFW.GLFW_KEY_LEFT_ALT);
        mc.renderFrame();
    }

    static int rgb(BufferedImage frame, int x, int y) {
        return frame.getRGB(x, y) & 0xFFFFFF;
    }

    static int red(BufferedImage frame, int x, int y) {
        return rgb(frame, x, y) >> 16;
    }

    static int green(BufferedImage frame, int x, int y) {
        return rgb(frame, x, y) >> 8 & 0xFF;
    }

    /** Whether the compass's cyan letter colour, faded or not, shows in the rows of its labels, from x for w pixels. */
    static boolean letterAt(BufferedImage frame, int x, int w) {
        for (int px = x; px < x + w; px++) {
            for (int y = 13; y < 23; y++) {
                int c = rgb(frame, px, y);
                // Blue must exceed red by more than 50: GREY gives 0x80 - 0x80 = 0, 0x00D2FF gives
                // 255, and a faded cyan passes while the gap stays above 50.
                if ((c & 0xFF) - (c >> 16) > 50) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    void pressingROpensTheConfigScreenOnTheNextTick() {
        mc.keyPress(GLFW.GLFW_KEY_R);
        mc.keyRelease(GLFW.GLFW_KEY_R);
        // The press only queues the screen: it is still null here and appears on the next tick.
        assertNull(mc.f_91080_);
        mc.tick();
        assertTrue(mc.f_91080_ instanceof RustHudConfigHud);
    }

    @Test
    void configScreenDrawsItsPanelAndItsRowsToggleResetAndDrag() {
        mc.m_91152_(new RustHudConfigHud());
        BufferedImage frame = mc.renderFrame();
        assertTrue(rgb(frame, 125, 100) < 0x101010, Integer.toHexString(rgb(frame, 125, 100)));
        assertEquals(0x00D2FF, rgb(frame, 200, 35));
        mc.mouseClick(150, 125, 0);
        mc.mouseClick(150, 145, 0);
        mc.mouseClick(150, 165, 0);
        assertTrue(RustHudConfigHud.isCircular && RustHudConfigHud.alwaysShow && !RustHudConfigHud.showCompass);
        // A press at (400,250) and a drag to (380,230) move the HUD by (-20,-20); after the
        // release, the drag to (300,200) has no press behind it and changes nothing.
        mc.mouseClick(400, 250, 0);
        mc.mouseDrag(380, 230, 0);
        mc.mouseRelease(380, 230, 0);
        mc.mouseDrag(300, 200, 0);
        assertEquals(-20, RustHudConfigHud.xOffset);
        assertEquals(-20, RustHudConfigHud.yOffset);
        mc.mouseClick(150, 200, 0);
        assertEquals(0, RustHudConfigHud.xOffset + RustHudConfigHud.yOffset);
    }

    @Test
    void hudBarsFillByPercentageWithAirOnlyBelowFull() {
        player.health = 10;
        BufferedImage frame = mc.renderFrame();
        assertTrue(red(frame, 384, 205) > 200);
        assertEquals(0x050505, rgb(frame, 386, 205));
        assertTrue(red(frame, 459, 227) > 200 && green(frame, 459, 227) > 120);
        assertEquals(0x050505, rgb(frame, 310, 249));
        player.airSupply = 150;
        frame = mc.renderFrame();
        assertEquals(0x050505, rgb(frame, 386, 205));
        assertTrue(red(frame, 384, 227) > 200);
        // An xOffset of -100 shifts the HUD 100 pixels left, so the red expected at x 384 is
        // checked at 284.
        RustHudConfigHud.xOffset = -100;
        assertTrue(red(mc.renderFrame(), 284, 227) > 200);
    }

    @Test
    void circularLayoutDrawsArcsByPercentage() {
        RustHudConfigHud.isCircular = true;
        player.health = 10;
        BufferedImage frame = mc.renderFrame();
        // At half health the arc covers (398,171) but not (364,171), 34 pixels to its left.
        assertTrue(red(frame, 398, 171) > 200);
        assertTrue(red(frame, 364, 171) < 0x80);
    }

    @Test
    void barsHideInCreativeAndSpectatorUnlessAlwaysShownAndAllHideWithTheGui() {
        for (GameType mode : new GameType[] { GameType.CREATIVE, GameType.SPECTATOR }) {
            player.gameType = mode;
            assertEquals(GREY, rgb(mc.renderFrame(), 384, 205), mode.name());
        }
        RustHudConfigHud.alwaysShow = true;
        assertNotEquals(GREY, rgb(mc.renderFrame(), 384, 205));
        // The test name ties f_92062_ to hiding the GUI. It is cleared before the asserts because
        // startGame does not reset it, so a failed assert cannot leave it set.
        mc.f_91066_.f_92062_ = true;
        BufferedImage frame = mc.renderFrame();
        mc.f_91066_.f_92062_ = false;
        assertEquals(GREY, rgb(frame, 384, 205));
        assertEquals(GREY, rgb(frame, 240, 20));
    }

    @Test
    void compassLettersFollowTheYaw() {
        BufferedImage frame = mc.renderFrame();
        assertEquals(0xFF0000, rgb(frame, 240, 20));
        assertTrue(letterAt(frame, 232, 16));
        // At yaw 30 the label that stood within x 232 to 247 has moved 66 pixels left, to within
        // 166 to 181.
        player.yRot = 30;
        frame = mc.renderFrame();
        assertFalse(letterAt(frame, 232, 16));
        assertTrue(letterAt(frame, 166, 16));
        RustHudConfigHud.showCompass = false;
        assertEquals(GREY, rgb(mc.renderFrame(), 240, 20));
    }

    @Test
    void bloodVignetteBelow45PercentOr55InHardcoreWithDarkerBars() {
        // If maximum health is 20, then 10 is 50% and leaves the corner grey, while 8 is 40%,
        // under 45%, and tints it.
        player.health = 10;
        BufferedImage frame = mc.renderFrame();
        assertEquals(GREY, rgb(frame, 5, 5));
        player.health = 8;
        assertTrue(green(mc.renderFrame(), 5, 5) < 0x78);
        player.health = 10;
        // Hardcore raises the threshold to 55%, so 50% now tints the corner and the health bar's
        // red drops below 170.
        mc.f_91073_.m_6106_().hardcore = true;
        frame = mc.renderFrame();
        assertTrue(green(frame, 5, 5) < 0x78);
        assertTrue(red(frame, 384, 205) < 170);
    }

    @Test
    void leftAltDashesOncePerPressForFood() {
        mc.keyPress(GLFW.GLFW_KEY_LEFT_ALT);
        // Holding Alt over two frames dashes once: food ends at 19 and f_82481_ of the motion at
        // 1.5.
        mc.renderFrame();
        mc.renderFrame();
        assertEquals(19, player.m_36324_().m_38702_());
        assertEquals(1.5, player.deltaMovement.f_82481_, 1e-9);
        assertTrue(mc.f_91073_.sounds.contains(SoundEvents.f_11893_));
        mc.keyRelease(GLFW.GLFW_KEY_LEFT_ALT);
        mc.renderFrame();
        // At food 1 a new press is refused: food and motion stay the same and the action bar
        // mentions Dash.
        player.m_36324_().m_38705_(1);
        player.yRot = 90;
        mc.keyPress(GLFW.GLFW_KEY_LEFT_ALT);
        mc.renderFrame();
        assertEquals(1, player.m_36324_().m_38702_());
        assertEquals(1.5, player.deltaMovement.f_82481_, 1e-9);
        assertTrue(player.actionBar.get(0).contains("Dash"));
        mc.keyRelease(GLFW.GLFW_KEY_LEFT_ALT);
        mc.renderFrame();
        // In creative the dash uses no food, and at yaw 90 the push goes into f_82479_ as -1.5.
        player.gameType = GameType.CREATIVE;
        mc.keyPress(GLFW.GLFW_KEY_LEFT_ALT);
        mc.renderFrame();
        assertEquals(1, player.m_36324_().m_38702_());
        assertEquals(-1.5, player.deltaMovement.f_82479_, 1e-9);
    }

    @Test
    void glitchFlagCoversEachFrameWithSpecks() {
        // Both frames hide the GUI, so any non-grey pixel in the second can come only from the
        // glitch overlay.
        mc.f_91066_.f_92062_ = true;
        BufferedImage frame = mc.renderFrame();
        GlitchedScreen.localGlitchActive = true;
        BufferedImage glitched = mc.renderFrame();
        mc.f_91066_.f_92062_ = false;
        int specks = 0;
        for (int x = 0; x < 480; x++) {
            for (int y = 0; y < 270; y++) {
                assertEquals(GREY, rgb(frame, x, y));
                specks += rgb(glitched, x, y) != GREY ? 1 : 0;
            }
        }
        assertTrue(specks > 100, "specks: " + specks);
    }
}
