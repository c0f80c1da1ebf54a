// Stand-in for the host (Minecraft): the client, pointing at the single-player game's level and player; drives ticks, frames and input.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public ServerPlayer f_91074_;
    public final Options f_91066_ = new Options();
    public MultiPlayerGameMode f_91072_;
    public ServerLevel f_91073_;
    public final Font f_91062_ = new Font();
    public final List<IGuiOverlay> overlays = new ArrayList<>();
    public Screen f_91080_;
    private final Window window = new Window(480, 270);
    private final ForgeGui gui = new ForgeGui();
    private double mouseX;
    private double mouseY;

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    public Window m_91268_() {
        return window;
    }

    /**
     * Opening a screen here only stores it and sets its size and font. The real setScreen also
     * closes the old screen and initializes the new one, and given null it can open the title or
     * death screen instead.
     */
    public void m_91152_(Screen screen) {
        this.f_91080_ = screen;
        if (screen != null) {
            screen.f_96543_ = window.m_85445_();
            screen.f_96544_ = window.m_85446_();
            screen.f_96547_ = f_91062_;
        }
    }

    /** Starts a new single-player game: a new level, and one player in it at that operator level. */
    public ServerPlayer startGame(int permissionLevel) {
        f_91073_ = new ServerLevel();
        f_91074_ = new ServerPlayer(f_91073_, permissionLevel);
        f_91072_ = new MultiPlayerGameMode(f_91074_);
        m_91152_(null);
        return f_91074_;
    }

    /** One game tick: the player's on the server, then the client's. */
    public void tick() {
        f_91074_.tick();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    /** One frame over a plain grey world: each overlay, then RenderGuiOverlayEvent.Post, then the open f_91080_. */
    public BufferedImage renderFrame() {
        int width = window.m_85445_();
        int height = window.m_85446_();
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        GuiGraphics graphics = new GuiGraphics(image);
        graphics.m_280509_(0, 0, width, height, 0xFF808080);
        for (IGuiOverlay overlay : overlays) {
            overlay.render(gui, graphics, 0, width, height);
            MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Post(graphics));
        }
        if (f_91080_ != null) {
            f_91080_.m_88315_(graphics, (int) mouseX, (int) mouseY, 0);
        }
        return image;
    }

    public void keyPress(int key) {
        InputConstants.setKeyDown(window.m_85439_(), key, true);
        for (KeyMapping mapping : f_91066_.keyMappings) {
            if (mapping.key == key) {
                mapping.clickCount++;
            }
        }
    }

    public void keyRelease(int key) {
        InputConstants.setKeyDown(window.m_85439_(), key, false);
    }

    public void mouseClick(double x, double y, int button) {
        mouseX = x;
        mouseY = y;
        if (f_91080_ != null) {
            f_91080_.m_6375_(x, y, button);
        }
    }

    public void mouseDrag(double x, double y, int button) {
        double dragX = x - mouseX;
        double dragY = y - mouseY;
        mouseX = x;
        mouseY = y;
        if (f_91080_ != null) {
            f_91080_.m_7979_(x, y, button, dragX, dragY);
        }
    }

    public void mouseRelease(double x, double y, int button) {
        mouseX = x;
        mouseY = y;
        if (f_91080_ != null) {
            f_91080_.m_6348_(x, y, button);
        }
    }
}
