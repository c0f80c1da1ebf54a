// Stand-in for the host (Forge): adds overlays to the ones the client's frame draws, in order.
package net.minecraftforge.client.event;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;
import net.minecraftforge.eventbus.api.Event;

import java.util.List;

public class RegisterGuiOverlaysEvent extends Event {
    private final List<IGuiOverlay> overlays;

    public RegisterGuiOverlaysEvent(List<IGuiOverlay> overlays) {
        this.overlays = overlays;
    }

    /** The stand-in draws no vanilla overlay, so above another one is after all registered so far. */
    public void registerAbove(ResourceLocation other, String id, IGuiOverlay overlay) {
        overlays.add(overlay);
    }
}
