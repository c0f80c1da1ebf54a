/*
 * Adds vein mining and auto-smelting to a SuperPickaxeItem, both behind game rules read on each
 * break. When the player's m_6047_ check passes, vein mining is on and the block id looks like an
 * ore, 4 food points are spent and breakVein clears the connected blocks of that type, optionally
 * passing drops through getSmeltedResult, before the original break is cancelled. Any other break
 * with auto-smelt on goes through applyAutoSmelt, which cancels the event only if at least one
 * drop had a recipe. Otherwise the normal break and drops go ahead.
 */
package com.cynelin.rusthud.event;

import com.cynelin.rusthud.init.RusthudModGameRules;
import com.cynelin.rusthud.item.SuperPickaxeItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "rusthud")
public class SuperPickaxeEventHandler {
   /**
    * 4 food points equal the two hunger-bar icons named in the hungry message.
    */
   private static final int FOOD_COST = 4;

   @SubscribeEvent
   public static void onBlockBreak(BlockEvent.BreakEvent event) {
      if (event.getPlayer() instanceof ServerPlayer player) {
         Level level = (Level)event.getLevel();
         ItemStack mainHand = player.m_21205_();
         if (mainHand.m_41720_() instanceof SuperPickaxeItem) {
            boolean isSuperToolsActive = level.m_46469_().m_46207_(RusthudModGameRules.IS_SUPER_TOOLS_ACTIVE);
            boolean isVeinMinerActive = level.m_46469_().m_46207_(RusthudModGameRules.IS_VEIN_MINER_ACTIVE);
            boolean isAutoSmeltActive = level.m_46469_().m_46207_(RusthudModGameRules.IS_AUTO_SMELT_ACTIVE);
            if (isSuperToolsActive) {
               BlockState state = event.getState();
               ResourceLocation blockId = ForgeRegistries.BLOCKS.getKey(state.m_60734_());
               if (player.m_6047_() && isVeinMinerActive && isOre(blockId)) {
                  int currentFood = player.m_36324_().m_38702_();
                  // When the player is too hungry, the break is cancelled outright, so the block
                  // stays and no food or durability is used.
                  if (currentFood < FOOD_COST) {
                     player.m_5661_(Component.m_237113_("§6§l🍖 §cÇok açsın! Damar kazısı için en az 2 bar yemeğe ihtiyacın var."), true);
                     event.setCanceled(true);
                     return;
                  } else {
                     player.m_36324_().m_38705_(currentFood - FOOD_COST);
                     breakVein(level, event.getPos(), state.m_60734_(), player, mainHand, isAutoSmeltActive);
                     level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11739_, SoundSource.PLAYERS, 0.5F, 1.5F);
                     event.setCanceled(true);
                  }
               } else {
                  // This path also covers ore blocks when vein mining is off or the m_6047_ check
                  // fails.
                  if (isAutoSmeltActive && level instanceof ServerLevel serverLevel) {
                     if (applyAutoSmelt(serverLevel, event.getPos(), state, player, mainHand)) {
                        event.setCanceled(true);
                     }
                  }
               }
            }
         }
      }
   }

   // Breadth-first search over connected blocks of the same type, including diagonals
   private static void breakVein(Level level, BlockPos startPos, Block targetBlock, ServerPlayer player, ItemStack tool, boolean autoSmelt) {
      Queue<BlockPos> queue = new LinkedList<>();
      Set<BlockPos> visited = new HashSet<>();
      queue.add(startPos);
      visited.add(startPos);

      // The cap counts queued positions, not broken blocks. The loop stops once 128 are queued, or
      // once the tool breaks, so some queued blocks can stay. One expansion can also push the set
      // up to 26 past the cap.
      while (!queue.isEmpty() && visited.size() < 128 && !tool.m_41619_()) {
         BlockPos current = queue.poll();
         BlockState state = level.m_8055_(current);
         // Each polled position is checked again. One that no longer holds targetBlock is not
         // broken, but its neighbours are still scanned.
         if (state.m_60713_(targetBlock)) {
            if (level instanceof ServerLevel serverLevel) {
               // Drops are computed with the player and tool while the block is still in place,
               // then spawned at its position, smelted first when autoSmelt is set.
               List<ItemStack> drops = Block.m_49874_(state, serverLevel, current, null, player, tool);

               for (ItemStack drop : drops) {
                  ItemStack finalStack = autoSmelt ? getSmeltedResult(serverLevel, drop) : drop;
                  Block.m_49840_(level, current, finalStack);
               }
            }

            // Each broken block costs the tool one point of damage, so a long vein can wear the
            // tool out partway through.
            tool.m_41622_(1, player, p -> p.m_21190_(player.m_7655_()));
            level.m_46961_(current, false);
         }

         // The 3×3×3 box around current covers 26 neighbours plus current itself, which is skipped
         // because it is already in visited.
         for (BlockPos neighbor : BlockPos.m_121940_(current.m_7918_(-1, -1, -1), current.m_7918_(1, 1, 1))) {
            BlockPos immutableNeighbor = neighbor.m_7949_();
            if (!visited.contains(immutableNeighbor) && level.m_8055_(immutableNeighbor).m_60713_(targetBlock)) {
               visited.add(immutableNeighbor);
               queue.add(immutableNeighbor);
            }
         }
      }
   }

   private static boolean applyAutoSmelt(ServerLevel world, BlockPos pos, BlockState state, ServerPlayer player, ItemStack tool) {
      List<ItemStack> drops = Block.m_49874_(state, world, pos, null, player, tool);
      List<ItemStack> unsmelted = new ArrayList<>();
      boolean modifiedAny = false;

      for (ItemStack drop : drops) {
         ItemStack result = getSmeltedResult(world, drop);
         // getSmeltedResult returns the very same instance when no recipe matches, so an identity
         // check separates smelted drops from unchanged ones.
         if (result != drop) {
            Block.m_49840_(world, pos, result);
            modifiedAny = true;
         } else {
            unsmelted.add(drop);
         }
      }

      // Example: drops A×2 and B×1, where only A has a recipe, spawn A's result ×2 and B×1 and
      // cost one point of tool damage. If no drop matched, nothing is spawned here, and returning
      // false lets the normal break produce the drops.
      if (modifiedAny) {
         // The break is cancelled, so the drops that were not smelted are spawned here too.
         unsmelted.forEach(drop -> Block.m_49840_(world, pos, drop));
         tool.m_41622_(1, player, p -> p.m_21190_(player.m_7655_()));
         world.m_46961_(pos, false);
      }

      return modifiedAny;
   }

   // Tries a smelting recipe first, then a blasting recipe; returns the same stack when neither matches
   private static ItemStack getSmeltedResult(ServerLevel world, ItemStack stack) {
      SimpleContainer inv = new SimpleContainer(stack);
      return world.m_7465_()
         .m_44015_(RecipeType.f_44108_, inv, world)
         .map(
            r -> {
               ItemStack res = r.m_8043_(world.m_9598_()).m_41777_();
               // The output count is set to the input count, so 3 input items give 3 results,
               // whatever count the recipe's own result holds.
               res.m_41764_(stack.m_41613_());
               return res;
            }
         )
         .orElseGet(
            () -> world.m_7465_()
               .m_44015_(RecipeType.f_44109_, inv, world)
               .map(
                  r -> {
                     ItemStack res = r.m_8043_(world.m_9598_()).m_41777_();
                     res.m_41764_(stack.m_41613_());
                     return res;
                  }
               )
               .orElse(stack)
         );
   }

   private static boolean isOre(ResourceLocation id) {
      if (id == null) {
         return false;
      } else {
         String path = id.m_135815_().toLowerCase();
         // Only the id path is checked, lower-cased, for the substrings ore, raw or dust. For
         // example, deepslate_iron_ore matches and stone does not. A null id counts as not an ore.
         return path.contains("ore") || path.contains("raw") || path.contains("dust");
      }
   }
}
