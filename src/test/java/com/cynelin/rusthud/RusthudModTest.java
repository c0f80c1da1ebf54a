/*
 * Loads the mod once and reads its registrations back through the Forge registries: the four items
 * under rusthud, the two blocks whose m_5456_ is the very item registered under the same path, the
 * two tools' m_6832_ accepting super_ore and refusing super_stick, and the five game rules
 * starting false on a new ServerLevel.
 */
package com.cynelin.rusthud;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RusthudModTest {
    @BeforeAll
    static void load() throws Exception {
        ModLoader.load();
    }

    /**
     * Looks an item up under the rusthud namespace; ServerJobsTest imports this helper statically.
     */
    static Item item(String path) {
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation("rusthud", path));
    }

    @Test
    void loaderRegistersContentAndRules() {
        for (String path : List.of("super_pickaxe", "super_axe", "super_ore", "super_stick")) {
            assertNotNull(item(path), path);
        }
        for (String path : List.of("super_block", "super_ore_block")) {
            Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("rusthud", path));
            // This uses assertSame rather than assertEquals, so the block must point at the same
            // item instance that the registry holds.
            assertSame(item(path), block.m_5456_(), path);
        }
        for (String tool : List.of("super_pickaxe", "super_axe")) {
            TieredItem item = (TieredItem) item(tool);
            assertTrue(item.m_6832_(new ItemStack(item), new ItemStack(item("super_ore"))), tool);
            assertFalse(item.m_6832_(new ItemStack(item), new ItemStack(item("super_stick"))), tool);
        }
        // These are the rules of a fresh ServerLevel: all five must read false before any test
        // switches one on.
        GameRules rules = new ServerLevel().m_46469_();
        for (String rule : List.of("isVeinMinerActive", "isNightVisionActive", "isAutoSmeltActive", "isSuperToolsActive", "isTreeCapitatorActive")) {
            assertFalse(rules.getRule(rule).get(), rule);
        }
    }
}
