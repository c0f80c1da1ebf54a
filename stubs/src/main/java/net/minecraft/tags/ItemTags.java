// Stand-in for the host (Minecraft): the item tags the mod reads.
package net.minecraft.tags;

import net.minecraft.world.item.Item;

public class ItemTags {
    public static final TagKey<Item> f_13180_ = new TagKey<>();
}
