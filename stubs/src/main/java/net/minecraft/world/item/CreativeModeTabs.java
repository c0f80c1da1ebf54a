// Stand-in for the host (Minecraft): the vanilla tabs' keys, and what each tab received.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CreativeModeTabs {
    /**
     * These keys are plain ResourceLocations, where the real tab keys are ResourceKeys of the
     * creative tab registry.
     */
    public static final ResourceLocation f_256788_ = new ResourceLocation("minecraft", "building_blocks");
    public static final ResourceLocation f_256968_ = new ResourceLocation("minecraft", "ingredients");
    public static final ResourceLocation f_256869_ = new ResourceLocation("minecraft", "tools_and_utilities");
    public static final ResourceLocation f_256776_ = new ResourceLocation("minecraft", "natural_blocks");
    public static final Map<ResourceLocation, List<Item>> CONTENTS = new LinkedHashMap<>();

    static {
        for (ResourceLocation tab : List.of(f_256788_, f_256968_, f_256869_, f_256776_)) {
            CONTENTS.put(tab, new ArrayList<>());
        }
    }
}
