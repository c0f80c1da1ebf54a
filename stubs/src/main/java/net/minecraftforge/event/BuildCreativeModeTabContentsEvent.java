// Stand-in for the host (Forge): posted once for each creative tab; what is accepted goes into that tab.
package net.minecraftforge.event;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.eventbus.api.Event;

import java.util.List;

public class BuildCreativeModeTabContentsEvent extends Event {
    private final ResourceLocation tabKey;
    private final List<Item> contents;

    public BuildCreativeModeTabContentsEvent(ResourceLocation tabKey, List<Item> contents) {
        this.tabKey = tabKey;
        this.contents = contents;
    }

    public ResourceLocation getTabKey() {
        return tabKey;
    }

    public void m_246326_(ItemLike item) {
        contents.add(item.m_5456_());
    }
}
