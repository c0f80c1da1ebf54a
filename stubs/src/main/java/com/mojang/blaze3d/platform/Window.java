// Stand-in for the host (Minecraft): the game window, its handle and its GUI-scaled size.
package com.mojang.blaze3d.platform;

public class Window {
    private static long lastHandle;
    private final long handle = ++lastHandle;
    private final int guiScaledWidth;
    private final int guiScaledHeight;

    public Window(int guiScaledWidth, int guiScaledHeight) {
        this.guiScaledWidth = guiScaledWidth;
        this.guiScaledHeight = guiScaledHeight;
    }

    public long m_85439_() {
        return handle;
    }

    public int m_85445_() {
        return guiScaledWidth;
    }

    public int m_85446_() {
        return guiScaledHeight;
    }
}
