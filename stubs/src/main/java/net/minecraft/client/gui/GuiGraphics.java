// Stand-in for the host (Minecraft): draws in GUI pixels onto an image, blending ARGB colours.
package net.minecraft.client.gui;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

public class GuiGraphics {
    private final Graphics2D graphics;

    public GuiGraphics(BufferedImage image) {
        this.graphics = image.createGraphics();
    }

    public void m_280509_(int x1, int y1, int x2, int y2, int color) {
        graphics.setColor(new Color(color, true));
        graphics.fillRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
    }

    /** A fill whose colour runs from colorTop on its first row to colorBottom on its last. */
    public void m_280024_(int x1, int y1, int x2, int y2, int colorTop, int colorBottom) {
        int height = Math.abs(y2 - y1);
        for (int row = 0; row < height; row++) {
            float t = (row + 0.5F) / height;
            int color = 0;
            for (int shift = 0; shift < 32; shift += 8) {
                int top = colorTop >>> shift & 0xFF;
                int bottom = colorBottom >>> shift & 0xFF;
                color |= Math.round(top + (bottom - top) * t) << shift;
            }
            graphics.setColor(new Color(color, true));
            graphics.fillRect(Math.min(x1, x2), Math.min(y1, y2) + row, Math.abs(x2 - x1), 1);
        }
    }

    /** Returns the x where the text ends. A colour with almost no alpha is drawn opaque, as the host does. */
    public int m_280056_(Font font, String text, int x, int y, int color, boolean dropShadow) {
        if ((color & 0xFC000000) == 0) {
            color |= 0xFF000000;
        }
        if (dropShadow) {
            draw(font, text, x + 1, y + 1, (color & 0xFCFCFC) >> 2 | color & 0xFF000000);
        }
        draw(font, text, x, y, color);
        return x + font.width(text) + (dropShadow ? 1 : 0);
    }

    public int m_280488_(Font font, String text, int x, int y, int color) {
        return m_280056_(font, text, x, y, color, true);
    }

    public void m_280137_(Font font, String text, int centerX, int y, int color) {
        m_280488_(font, text, centerX - font.width(text) / 2, y, color);
    }

    private void draw(Font font, String text, int x, int y, int color) {
        graphics.setFont(font.awt);
        graphics.setColor(new Color(color, true));
        graphics.drawString(text, x, y + font.metrics.getAscent());
    }
}
