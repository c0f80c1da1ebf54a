// Stand-in for the host (Forge): the in-game GUI that draws the overlays.
package net.minecraftforge.client.gui.overlay;

public class ForgeGui {
}
