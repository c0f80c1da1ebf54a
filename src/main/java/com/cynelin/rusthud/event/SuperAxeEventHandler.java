/*
 * Turns a SuperAxeItem into a tree feller when two game rules allow it. When a player breaks a
 * block in tag f_13106_ with the axe in the main hand, the handler charges 6 food points, damages
 * the axe once and calls breakTree, then cancels the original break event. breakTree breaks the
 * column upward and can end by planting a sapling from the player's inventory through
 * tryPlantSapling. With too little food, the handler shows a message and cancels the break
 * instead, so the block stays.
 */
package com.cynelin.rusthud.event;

import com.cynelin.rusthud.init.RusthudModGameRules;
import com.cynelin.rusthud.item.SuperAxeItem;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "rusthud")
public class SuperAxeEventHandler {
   private static final int FOOD_COST = 6;

   @SubscribeEvent
   public static void onBlockBreak(BlockEvent.BreakEvent event) {
      if (event.getPlayer() instanceof ServerPlayer player) {
         Level level = (Level)event.getLevel();
         ItemStack mainHand = player.m_21205_();
         if (mainHand.m_41720_() instanceof SuperAxeItem) {
            boolean isSuperToolsActive = level.m_46469_().m_46207_(RusthudModGameRules.IS_SUPER_TOOLS_ACTIVE);
            boolean isTreeCapitatorActive = level.m_46469_().m_46207_(RusthudModGameRules.IS_TREE_CAPITATOR_ACTIVE);
            if (isSuperToolsActive) {
               BlockState state = event.getState();
               if (isTreeCapitatorActive && state.m_204336_(BlockTags.f_13106_)) {
                  int hunger = player.m_36324_().m_38702_();
                  if (hunger >= FOOD_COST) {
                     player.m_36324_().m_38705_(hunger - FOOD_COST);
                     // The axe takes one point of damage per tree, however many logs breakTree
                     // removes.
                     mainHand.m_41622_(1, player, p -> p.m_21190_(player.m_7655_()));
                     breakTree(level, event.getPos(), player);
                     level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11688_, SoundSource.PLAYERS, 0.5F, 1.0F);
                     // Cancelling stops the normal break from running again on positions breakTree
                     // already handled, starting with the event position at offset 0.
                     event.setCanceled(true);
                  } else {
                     player.m_5661_(Component.m_237113_("§6§l🍖 §cÇok açsın! Ağaç kesim sistemi devre dışı."), true);
                     event.setCanceled(true);
                  }
               }

            }
         }
      }
   }

   // Breaks the log column straight up (at most 32 blocks) and tries to plant a sapling where it ends in air
   private static void breakTree(Level level, BlockPos startPos, Player player) {
      // Example: a 5-log trunk breaks offsets 0 to 4 and stops at offset 5, where a sapling may
      // go. If all 32 checked positions are logs, the loop ends without planting.
      int yOffset = 0;

      while (yOffset < 32) {
         BlockPos currentPos = startPos.m_6630_(yOffset);
         BlockState state = level.m_8055_(currentPos);
         if (state.m_204336_(BlockTags.f_13106_)) {
            level.m_46961_(currentPos, true);
            yOffset++;
         } else {
            if (level.m_46859_(currentPos)) {
               tryPlantSapling(level, currentPos, player);
            }
            break;
         }
      }
   }

   private static void tryPlantSapling(Level level, BlockPos pos, Player player) {
      // Slots are scanned from 0 upward. Only the first stack that is in tag f_13180_ and is a
      // BlockItem is used, and it loses one item. If no stack qualifies, nothing is planted.
      for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
         ItemStack stack = player.m_150109_().m_8020_(i);
         if (stack.m_204117_(ItemTags.f_13180_)) {
            if (stack.m_41720_() instanceof BlockItem item) {
               level.m_46597_(pos, item.m_40614_().m_49966_());
               stack.m_41774_(1);
               break;
            }
         }
      }
   }
}
