// Stand-in for the host (Minecraft): a level: its blocks, rules and recipes, and the sounds played and items dropped in it.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps blocks in a map, and records sounds and drops in public lists instead of playing or
 * spawning them.
 */
public class Level {
    public record Dropped(BlockPos pos, ItemStack stack) {}

    public final List<SoundEvent> sounds = new ArrayList<>();
    public final List<Dropped> dropped = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final GameRules gameRules = new GameRules();
    private final RecipeManager recipeManager = new RecipeManager();
    private final RegistryAccess registryAccess = new RegistryAccess();
    private final LevelData levelData = new LevelData();
    private final boolean isClientSide;

    protected Level(boolean isClientSide) {
        this.isClientSide = isClientSide;
    }

    public boolean m_5776_() {
        return isClientSide;
    }

    public GameRules m_46469_() {
        return gameRules;
    }

    public LevelData m_6106_() {
        return levelData;
    }

    public RecipeManager m_7465_() {
        return recipeManager;
    }

    public RegistryAccess m_9598_() {
        return registryAccess;
    }

    public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(sound);
    }

    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
    }

    /**
     * Always returns true, unlike Minecraft, which returns false when nothing changes or the
     * position is outside the world.
     */
    public boolean m_46597_(BlockPos pos, BlockState state) {
        blocks.put(pos, state);
        return true;
    }

    public boolean m_46859_(BlockPos pos) {
        return m_8055_(pos).m_60713_(Blocks.f_50016_);
    }

    /**
     * Unlike Minecraft, this plays no break sound or particles.
     */
    public boolean m_46961_(BlockPos pos, boolean drop) {
        BlockState state = m_8055_(pos);
        if (m_46859_(pos)) {
            return false;
        }
        if (drop && this instanceof ServerLevel server) {
            Block.m_49874_(state, server, pos, null, null, ItemStack.EMPTY).forEach(stack -> Block.m_49840_(this, pos, stack));
        }
        blocks.remove(pos);
        return true;
    }
}
