/*
 * Runs the mod's server-side features in a single-player game: creative tabs, the devmode and
 * showglitch commands with their permission check, the timed glitch, pickaxe night vision,
 * slowness from holding a tool, tooltips, vein mining, auto-smelting and tree felling. startGame
 * gives each test a new player and rebinds level and data to it, and rules switches on only the
 * game rules that a test needs. Results are read from the persistent data flags, level.dropped,
 * block states, food, effects, chat and the action bar.
 */
package com.cynelin.rusthud;

import static com.cynelin.rusthud.RusthudModTest.item;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cynelin.rusthud.client.GlitchedScreen;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

/** The server-side jobs, in a single-player game of the stand-in host, with vanilla world content made here. */
class ServerJobsTest {
    /**
     * These are made once under the minecraft namespace and shared by all tests, so the features
     * have ores, stone, logs and a sapling to act on.
     */
    static final Block IRON_ORE = vanilla("iron_ore");
    static final Block GOLD_ORE = vanilla("gold_ore");
    static final Block STONE = vanilla("stone");
    static final Block OAK_LOG = vanilla("oak_log");
    static final Block OAK_SAPLING = vanilla("oak_sapling");
    /**
     * These are never registered; they only appear as recipe results and in the expected drops.
     */
    static final Item IRON_INGOT = new Item(new Item.Properties());
    static final Item GOLD_INGOT = new Item(new Item.Properties());
    final Minecraft mc = Minecraft.m_91087_();
    ServerPlayer player;
    ServerLevel level;
    /**
     * The player's persistent tag, which holds the DevModeActive, IsGlitched and GlitchActiveTicks
     * values.
     */
    CompoundTag data;

    /**
     * Registers a new block at minecraft:path and builds a BlockItem for it without keeping it;
     * tests reach that item through the block's m_5456_.
     */
    static Block vanilla(String path) {
        Block block = new Block(BlockBehaviour.Properties.m_284310_());
        ForgeRegistries.BLOCKS.register(new ResourceLocation("minecraft", path), block);
        new BlockItem(block, new Item.Properties());
        return block;
    }

    @BeforeAll
    static void load() throws Exception {
        ModLoader.load();
        // These tags are set once for the class, since the tree test uses exactly these two
        // blocks.
        BlockTags.f_13106_.members.add(OAK_LOG);
        ItemTags.f_13180_.members.add(OAK_SAPLING.m_5456_());
    }

    @BeforeEach
    void startGame() {
        // Rebinding level and data here matters: two tests call startGame again and would
        // otherwise read the old player's tag.
        player = mc.startGame(2);
        level = mc.f_91073_;
        data = player.getPersistentData();
    }

    /**
     * Switches each named rule on; all of them start false, as RusthudModTest checks.
     */
    void rules(String... names) {
        for (String name : names) {
            level.m_46469_().getRule(name).set(true);
        }
    }

    /**
     * Puts a fresh stack in slot 0, the selected slot unless a test changes selected, and returns
     * it so its wear can be read later.
     */
    ItemStack hold(String path) {
        ItemStack stack = new ItemStack(item(path));
        player.m_150109_().items.set(0, stack);
        return stack;
    }

    void place(Block block, BlockPos... positions) {
        for (BlockPos pos : positions) {
            level.m_46597_(pos, block.m_49966_());
        }
    }

    List<Item> drops() {
        return level.dropped.stream().map(dropped -> dropped.stack().m_41720_()).toList();
    }

    /** The host's right-click with the stack in the main hand. */
    InteractionResult rightClick(ItemStack stack) {
        return stack.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND).result();
    }

    int food() {
        return player.m_36324_().m_38702_();
    }

    /**
     * There is no cap on the loop, so a glitch that never comes hangs the test instead of failing
     * it.
     */
    int ticksUntilGlitch() {
        int ticks = 0;
        while (!data.m_128471_("IsGlitched")) {
            mc.tick();
            ticks++;
        }
        return ticks;
    }

    @Test
    void creativeTabsReceiveTheModsItems() {
        assertEquals(List.of(item("super_block")), CreativeModeTabs.CONTENTS.get(CreativeModeTabs.f_256788_));
        assertEquals(List.of(item("super_ore"), item("super_stick")), CreativeModeTabs.CONTENTS.get(CreativeModeTabs.f_256968_));
        assertEquals(List.of(item("super_pickaxe"), item("super_axe")), CreativeModeTabs.CONTENTS.get(CreativeModeTabs.f_256869_));
        assertEquals(List.of(item("super_ore_block")), CreativeModeTabs.CONTENTS.get(CreativeModeTabs.f_256776_));
    }

    @Test
    void devmodeTellsSetsAndClears() {
        player.chatCommand("/devmode");
        player.chatCommand("/devmode true");
        assertTrue(data.m_128471_("DevModeActive"));
        assertTrue(level.sounds.contains(SoundEvents.f_11671_));
        player.chatCommand("/devmode");
        player.chatCommand("/showglitch");
        assertTrue(GlitchedScreen.localGlitchActive);
        player.chatCommand("/devmode false");
        // Switching dev mode off also clears IsGlitched and the client flag that /showglitch set.
        assertFalse(data.m_128471_("DevModeActive") || data.m_128471_("IsGlitched") || GlitchedScreen.localGlitchActive);
        assertTrue(player.chat.get(0).contains("PASİF") && player.chat.get(2).contains("AKTİF"), player.chat.toString());
        assertTrue(player.chat.get(4).contains("False"));
    }

    @Test
    void devmodeIsRefusedBelowOperatorAndGivesNoPlayerZero() throws Exception {
        // startGame(1) gives a player that the devmode node's requirement turns away, so the
        // dispatcher reports the root word as unknown.
        ServerPlayer guest = mc.startGame(1);
        guest.chatCommand("/devmode true");
        assertEquals(List.of("Unknown command: devmode"), guest.chat);
        assertFalse(guest.getPersistentData().m_128471_("DevModeActive"));
        // A source built from null and 4 passes the requirement, and with no player behind it both
        // commands must return 0.
        assertEquals(0, Commands.DISPATCHER.execute("devmode true", new CommandSourceStack(null, 4)));
        assertEquals(0, Commands.DISPATCHER.execute("showglitch", new CommandSourceStack(null, 4)));
    }

    @Test
    void showglitchNeedsDevmodeThenTogglesTheClientFlag() {
        // Without dev mode the command sets nothing and replies with an error line.
        player.chatCommand("/showglitch");
        assertFalse(data.m_128471_("IsGlitched"));
        assertTrue(player.chat.get(0).startsWith("§c§l[!] HATA"));
        player.chatCommand("/devmode true");
        // GlitchActiveTicks is preset to 30, so the assert below shows that switching the glitch
        // on restarts the count at 0.
        data.m_128405_("GlitchActiveTicks", 30);
        player.chatCommand("/showglitch");
        assertTrue(data.m_128471_("IsGlitched") && GlitchedScreen.localGlitchActive);
        assertEquals(0, data.m_128451_("GlitchActiveTicks"));
        player.chatCommand("/showglitch");
        assertFalse(data.m_128471_("IsGlitched") || GlitchedScreen.localGlitchActive);
    }

    @Test
    void glitchStartsByTick6000AndEnds60TicksLater() {
        // The glitch comes on its own within 6000 ticks and lasts exactly 60: it is still set
        // after 59 more ticks and cleared by the 60th.
        assertTrue(ticksUntilGlitch() <= 6000);
        assertTrue(GlitchedScreen.localGlitchActive);
        for (int i = 0; i < 59; i++) {
            mc.tick();
        }
        assertTrue(data.m_128471_("IsGlitched"));
        mc.tick();
        assertFalse(data.m_128471_("IsGlitched") || GlitchedScreen.localGlitchActive);
    }

    @Test
    void lowHealthOrFoodGlitchesByTick1500WithTheCriticalMessage() {
        // Health 6 shortens the wait to at most 1500 ticks and sends a CRITICAL line; food 6 after
        // a fresh start must do the same.
        player.health = 6;
        assertTrue(ticksUntilGlitch() <= 1500);
        assertTrue(player.chat.get(0).contains("CRITICAL"));
        startGame();
        player.m_36324_().m_38705_(6);
        assertTrue(ticksUntilGlitch() <= 1500);
    }

    @Test
    void pickaxeRightClickTogglesNightVisionForFood() {
        ItemStack pickaxe = hold("super_pickaxe");
        // With isSuperToolsActive and isNightVisionActive off, the right-click fails.
        assertEquals(InteractionResult.FAIL, rightClick(pickaxe));
        rules("isSuperToolsActive", "isNightVisionActive");
        // One use leaves food at 14 and gives the effect for exactly 2400 ticks: it is present
        // after 2399 ticks and gone after the 2400th.
        rightClick(pickaxe);
        assertEquals(14, food());
        for (int i = 0; i < 2399; i++) {
            mc.tick();
        }
        assertTrue(player.m_21023_(MobEffects.f_19611_));
        mc.tick();
        assertFalse(player.m_21023_(MobEffects.f_19611_));
        // Two more clicks switch it on and off again: food falls from 14 to 8 over the pair and no
        // effect remains.
        rightClick(pickaxe);
        rightClick(pickaxe);
        assertEquals(8, food());
        assertFalse(player.m_21023_(MobEffects.f_19611_));
        // At food 5 the click is refused: food stays, no effect starts and the action bar warns.
        player.m_36324_().m_38705_(5);
        rightClick(pickaxe);
        assertEquals(5, food());
        assertFalse(player.m_21023_(MobEffects.f_19611_));
        assertTrue(player.actionBar.get(0).contains("Çok açsın"));
    }

    @Test
    void holdingAToolWithSuperToolsOffSlowsUntilPutAway() {
        for (String tool : List.of("super_pickaxe", "super_axe")) {
            // A fresh game for each tool, so the second tool is checked without the first one's
            // effect still running; selecting slot 1 puts the tool away.
            startGame();
            hold(tool);
            mc.tick();
            assertTrue(player.m_21023_(MobEffects.f_19597_), tool);
            player.m_150109_().selected = 1;
            for (int i = 0; i < 20; i++) {
                mc.tick();
            }
            assertFalse(player.m_21023_(MobEffects.f_19597_), tool);
        }
        rules("isSuperToolsActive");
        mc.tick();
        assertFalse(player.m_21023_(MobEffects.f_19597_));
    }

    @Test
    void tooltipsShowTheDetailsWhileShiftIsHeld() {
        // Without shift the tooltip has 5 lines and the last one mentions SHIFT; with right shift
        // held it has 7. The key is released before the asserts because startGame does not release
        // it.
        for (String tool : List.of("super_pickaxe", "super_axe")) {
            List<Component> lines = new ArrayList<>();
            item(tool).m_7373_(new ItemStack(item(tool)), level, lines, null);
            assertEquals(5, lines.size(), tool);
            assertTrue(lines.get(4).getString().contains("SHIFT"));
            mc.keyPress(GLFW.GLFW_KEY_RIGHT_SHIFT);
            lines.clear();
            item(tool).m_7373_(new ItemStack(item(tool)), level, lines, null);
            mc.keyRelease(GLFW.GLFW_KEY_RIGHT_SHIFT);
            assertEquals(7, lines.size(), tool);
            assertTrue(lines.get(4).getString().startsWith("§"));
        }
    }

    @Test
    void veinMinerBreaksTheConnectedOreForFood() {
        // With only isVeinMinerActive on, breaking the lone ore at (5,0,0) goes ahead normally
        // (true) and leaves food at 20.
        ItemStack pickaxe = hold("super_pickaxe");
        player.crouching = true;
        place(IRON_ORE, new BlockPos(0, 0, 0), new BlockPos(1, 1, 0), new BlockPos(2, 2, 1), new BlockPos(5, 0, 0));
        rules("isVeinMinerActive");
        assertTrue(player.breakBlock(new BlockPos(5, 0, 0)));
        assertEquals(20, food());
        rules("isSuperToolsActive");
        // Old drops are cleared so that only the vein's drops are counted. Breaking (0,0,0) is
        // taken over (false) and also takes (1,1,0) and (2,2,1), each step changing two or three
        // coordinates by one. The result is three ore items, food going from 20 to 16, and one
        // point of wear per block.
        level.dropped.clear();
        assertFalse(player.breakBlock(new BlockPos(0, 0, 0)));
        assertTrue(level.m_46859_(new BlockPos(1, 1, 0)) && level.m_46859_(new BlockPos(2, 2, 1)));
        assertEquals(List.of(IRON_ORE.m_5456_(), IRON_ORE.m_5456_(), IRON_ORE.m_5456_()), drops());
        assertEquals(16, food());
        assertEquals(3, pickaxe.getDamageValue());
        // At food 3 the vein break is refused: the ore stays and the action bar mentions 2 bar,
        // while stone still breaks normally.
        player.m_36324_().m_38705_(3);
        place(IRON_ORE, new BlockPos(0, 0, 0));
        assertFalse(player.breakBlock(new BlockPos(0, 0, 0)));
        assertFalse(level.m_46859_(new BlockPos(0, 0, 0)));
        assertTrue(player.actionBar.get(0).contains("2 bar"));
        place(STONE, new BlockPos(0, 1, 0));
        assertTrue(player.breakBlock(new BlockPos(0, 1, 0)));
    }

    @Test
    void autoSmeltDropsTheSmeltedOrBlastedResult() {
        hold("super_pickaxe");
        rules("isSuperToolsActive", "isAutoSmeltActive");
        // Iron ore matches both recipes but must yield IRON_INGOT, from the f_44108_ one; gold ore
        // matches only the f_44109_ recipe and yields GOLD_INGOT.
        level.m_7465_().add(RecipeType.f_44108_, new AbstractCookingRecipe(Ingredient.m_43929_(IRON_ORE), new ItemStack(IRON_INGOT)));
        level.m_7465_().add(RecipeType.f_44109_, new AbstractCookingRecipe(Ingredient.m_43929_(IRON_ORE, GOLD_ORE), new ItemStack(GOLD_INGOT)));
        place(IRON_ORE, new BlockPos(0, 0, 0));
        place(GOLD_ORE, new BlockPos(3, 0, 0));
        place(STONE, new BlockPos(6, 0, 0));
        // mixedOre drops an iron ore and a stone item: the ore is smelted and the stone kept, so
        // each drop is handled on its own.
        Block mixedOre = vanilla("copper_ore");
        mixedOre.loot = List.of(IRON_ORE.m_5456_(), STONE.m_5456_());
        place(mixedOre, new BlockPos(9, 0, 0));
        // Each ore break is taken over (false) and its block removed; stone has no recipe, so it
        // breaks normally (true) and drops itself.
        assertFalse(player.breakBlock(new BlockPos(0, 0, 0)));
        assertFalse(player.breakBlock(new BlockPos(3, 0, 0)));
        assertTrue(player.breakBlock(new BlockPos(6, 0, 0)));
        assertFalse(player.breakBlock(new BlockPos(9, 0, 0)));
        assertTrue(level.m_46859_(new BlockPos(0, 0, 0)) && level.m_46859_(new BlockPos(9, 0, 0)));
        assertEquals(List.of(IRON_INGOT, GOLD_INGOT, STONE.m_5456_(), IRON_INGOT, STONE.m_5456_()), drops());
        level.dropped.clear();
        // With vein mining while crouching, two stacked iron ores give two ingots, so smelting
        // also covers vein-mined blocks.
        rules("isVeinMinerActive");
        player.crouching = true;
        place(IRON_ORE, new BlockPos(0, 0, 0), new BlockPos(0, 1, 0));
        player.breakBlock(new BlockPos(0, 0, 0));
        assertEquals(List.of(IRON_INGOT, IRON_INGOT), drops());
    }

    @Test
    void treeCapitatorFellsTheColumnAndPlantsASapling() {
        ItemStack axe = hold("super_axe");
        ItemStack sapling = new ItemStack(OAK_SAPLING);
        player.m_150109_().items.set(3, sapling);
        rules("isSuperToolsActive", "isTreeCapitatorActive");
        for (int y = 0; y < 40; y++) {
            // This places a 40-log column at x 0 and a 5-log column (y 0 to 4) at x 2; the
            // repeated placements at (2,0,0) change nothing.
            place(OAK_LOG, new BlockPos(0, y, 0), new BlockPos(2, y < 5 ? y : 0, 0));
        }
        // Felling the short column is taken over: it gives 5 drops, a sapling from slot 3 placed
        // at (2,5,0), food down to 14, and one point of wear for the whole fell.
        assertFalse(player.breakBlock(new BlockPos(2, 0, 0)));
        assertEquals(5, drops().size());
        assertTrue(level.m_8055_(new BlockPos(2, 5, 0)).m_60713_(OAK_SAPLING));
        assertEquals(0, sapling.m_41613_());
        assertEquals(14, food());
        assertEquals(1, axe.getDamageValue());
        // The tall column gives 37 - 5 = 32 more drops, for y 0 to 31, and the log at y 32 is left
        // standing.
        assertFalse(player.breakBlock(new BlockPos(0, 0, 0)));
        assertEquals(37, drops().size());
        assertTrue(level.m_8055_(new BlockPos(0, 32, 0)).m_60713_(OAK_LOG));
        // At food 5 the fell is refused: the log stays and the action bar shows its tree-felling
        // message.
        player.m_36324_().m_38705_(5);
        assertFalse(player.breakBlock(new BlockPos(0, 32, 0)));
        assertTrue(level.m_8055_(new BlockPos(0, 32, 0)).m_60713_(OAK_LOG));
        assertTrue(player.actionBar.get(0).contains("Ağaç kesim"));
    }
}
