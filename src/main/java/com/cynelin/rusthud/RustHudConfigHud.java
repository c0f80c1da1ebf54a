/*
 * Settings screen that draws a centred 240x200 panel and changes static fields that RustHudOverlay
 * reads every frame: bar style, visibility, compass and a position offset. m_88315_ and m_6375_
 * each work out the same panel origin and test the same row rectangles with isHovered, so a row's
 * text and its clickable area line up only while both methods use matching coordinates. A press in
 * the lower-right region starts a drag. m_7979_ turns the drag into xOffset and yOffset changes
 * until m_6348_ clears it.
 */
package com.cynelin.rusthud;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class RustHudConfigHud extends Screen {
    // Yapılandırma değerleri
    public static int xOffset = 0;
    /**
     * The offsets are static, so every instance of this screen shares them, and the overlay adds
     * them to its base bar or gauge position.
     */
    public static int yOffset = 0;
    public static boolean alwaysShow = false;
    public static boolean isCircular = false;
    
    // Pusula ayarı
    public static boolean showCompass = true; 
    
    /**
     * Set by a press inside the drag region and cleared on release. lastMouseX and lastMouseY hold
     * the point that the next drag delta is measured from.
     */
    private boolean dragging = false;
    private double lastMouseX, lastMouseY;

    public RustHudConfigHud() {
        super(Component.m_237113_("Rust HUD Ayarları"));
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        this.m_280273_(graphics);
        
        int panelW = 240;
        int panelH = 200;
        // Integer division centres the panel; for example, a 427-wide screen gives x = (427 - 240)
        // / 2 = 93.
        int x = (this.f_96543_ - panelW) / 2;
        int y = (this.f_96544_ - panelH) / 2;

        // Yarı saydam panel
        graphics.m_280509_(x, y, x + panelW, y + panelH, 0xDD050505);
        graphics.m_280509_(x, y, x + panelW, y + 1, 0xFF00D2FF); 
        
        graphics.m_280056_(this.f_96547_, "HUD KONTROL PANELİ", x + 15, y + 12, 0xFF00D2FF, true);
        
        graphics.m_280488_(this.f_96547_, "• Mouse ile barları tut sürükle!", x + 20, y + 40, 0xFFFFFFFF);
        graphics.m_280488_(this.f_96547_, "• VEYA aşağıdaki butonları kullan:", x + 20, y + 55, 0xFFaaaaaa);

        // Biçim Ayarı
        String styleText = "STİL: " + (isCircular ? "DAİRESEL" : "RUST BAR");
        // Each row's hit box starts at its text position and is 200 wide and 10 tall; m_6375_
        // checks the same boxes.
        boolean styleHover = isHovered(mouseX, mouseY, x + 20, y + 85, 200);
        graphics.m_280488_(this.f_96547_, (styleHover ? "> " : "  ") + styleText, x + 20, y + 85, styleHover ? 0xFF00D2FF : 0xFFffffff);

        // Görünürlük Ayarı
        String modeText = "GÖRÜNÜRLÜK: " + (alwaysShow ? "HER ZAMAN" : "OTOMATİK");
        boolean modeHover = isHovered(mouseX, mouseY, x + 20, y + 105, 200);
        graphics.m_280488_(this.f_96547_, (modeHover ? "> " : "  ") + modeText, x + 20, y + 105, modeHover ? 0xFF00D2FF : 0xFFffffff);
        
        // Pusula Ayarı
        String compassText = "PUSULA: " + (showCompass ? "AÇIK" : "KAPALI");
        boolean compassHover = isHovered(mouseX, mouseY, x + 20, y + 125, 200);
        graphics.m_280488_(this.f_96547_, (compassHover ? "> " : "  ") + compassText, x + 20, y + 125, compassHover ? 0xFF00D2FF : 0xFFffffff);

        // Sıfırlama
        boolean resHover = isHovered(mouseX, mouseY, x + 20, y + 160, 100);
        // The reset row's hit box is only 100 wide, and on hover it turns red instead of cyan.
        graphics.m_280488_(this.f_96547_, (resHover ? "> " : "  ") + "AYARLARI SIFIRLA", x + 20, y + 160, resHover ? 0xFFFF4B2B : 0xFFffffff);
        
        // Screen's own drawing runs last, so anything it renders lies over the panel.
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        int panelW = 240;
        int x = (this.f_96543_ - panelW) / 2;
        // The panel height 200 is written out here; it has to match panelH in m_88315_, or clicks
        // will miss the drawn rows.
        int y = (this.f_96544_ - 200) / 2;

        // Sürükleme
        if (mouseX > (this.f_96543_ - 200 + xOffset) && mouseY > (this.f_96544_ - 100 + yOffset)) {
            // The drag region is every point right of width - 200 + xOffset and below height - 100
            // + yOffset, and it is tested before the rows, so where a row overlaps it a press
            // starts a drag instead of a toggle.
            dragging = true;
            lastMouseX = mouseX;
            lastMouseY = mouseY;
            return true;
        }

        // Rows are tested from top to bottom, and the first hit returns true; a click outside
        // every row goes on to Screen.
        if (isHovered(mouseX, mouseY, x + 20, y + 85, 200)) { isCircular = !isCircular; return true; }
        if (isHovered(mouseX, mouseY, x + 20, y + 105, 200)) { alwaysShow = !alwaysShow; return true; }
        if (isHovered(mouseX, mouseY, x + 20, y + 125, 200)) { showCompass = !showCompass; return true; }
        // Reset clears only the offsets; isCircular, alwaysShow and showCompass keep their values.
        if (isHovered(mouseX, mouseY, x + 20, y + 160, 100)) { xOffset = 0; yOffset = 0; return true; }

        return super.m_6375_(mouseX, mouseY, button);
    }

    @Override
    public boolean m_6348_(double mouseX, double mouseY, int button) {
        // A release of any button ends the drag, whichever button began it.
        dragging = false;
        return super.m_6348_(mouseX, mouseY, button);
    }

    @Override
    public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) {
        if (dragging) {
            // += narrows the double delta to int, and lastMouseX/Y advance by that whole part only,
            // so fractional movement adds up over later drags.
            xOffset += (mouseX - lastMouseX);
            yOffset += (mouseY - lastMouseY);
            // For example, with lastMouseX 100 and mouseX 103.6, xOffset gains 3 and lastMouseX
            // moves to 103, which keeps 0.6 for the next event.
            lastMouseX += (int) (mouseX - lastMouseX);
            lastMouseY += (int) (mouseY - lastMouseY);
            return true;
        }
        return super.m_7979_(mouseX, mouseY, button, dragX, dragY);
    }

    /**
     * The test includes all four edges, and every box is 10 tall, so the rows at 85, 105 and 125
     * do not overlap.
     */
    private boolean isHovered(double mx, double my, int x, int y, int w) {
        return mx >= x && mx <= x + w && my >= y && my <= y + 10;
    }
}
