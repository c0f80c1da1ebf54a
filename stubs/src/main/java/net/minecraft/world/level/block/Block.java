// Stand-in for the host (Minecraft): a block, its one state, its item form and its drops.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import java.util.List;

public class Block extends BlockBehaviour implements ItemLike {
    private final BlockState defaultState = new BlockState(this);
    /** The block's loot table; when null, the block drops its own item. */
    public List<Item> loot;

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
    }

    public BlockState m_49966_() {
        return defaultState;
    }

    @Override
    public Item m_5456_() {
        return Item.BY_BLOCK.get(this);
    }

    /** The block's loot: its loot table's items, else the block's own item. */
    public static List<ItemStack> m_49874_(BlockState state, ServerLevel level, BlockPos pos, BlockEntity blockEntity, Entity entity, ItemStack tool) {
        if (state.m_60734_().loot != null) {
            return state.m_60734_().loot.stream().map(ItemStack::new).toList();
        }
        Item item = state.m_60734_().m_5456_();
        return item == null ? List.of() : List.of(new ItemStack(item));
    }

    public static void m_49840_(Level level, BlockPos pos, ItemStack stack) {
        level.dropped.add(new Level.Dropped(pos, stack));
    }
}
