/*
 * Registers a /showglitch command that flips the player's IsGlitched flag on demand, but only when
 * DevModeActive is set for that player. Each toggle resets GlitchActiveTicks, passes the new state
 * to RusthudModVariables.sendToClient, and sends a chat note with one of two sounds. A glitch
 * switched on this way is ended by GlitchTimerHandler once GlitchActiveTicks reaches its 60-tick
 * duration, unless the command is run again first.
 */
package com.cynelin.rusthud.command;

import com.cynelin.rusthud.RusthudModVariables;
import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "rusthud")
public class ShowGlitchCMD {
   @SubscribeEvent
   public static void onRegisterCommands(RegisterCommandsEvent event) {
      CommandDispatcher<CommandSourceStack> cmd = event.getDispatcher();
      cmd.register(
         Commands.m_82127_("showglitch").requires(source -> source.m_6761_(2))
            .executes(
               cc -> {
                  CommandSourceStack cs = cc.getSource();
                  Entity sourceEntity = cs.m_81373_();
                  if (sourceEntity instanceof ServerPlayer _player) {
                     boolean isDevModeActive = _player.getPersistentData().m_128471_("DevModeActive");
                     // Without dev mode the player gets an error, the command returns 0 and no
                     // stored flag changes.
                     if (!isDevModeActive) {
                        _player.m_213846_(
                           Component.m_237113_("§c§l[!] HATA: bu komutu kullanabilmek için önce Geliştirici Modunu açmalısın! (/devmode true)")
                        );
                        return 0;
                     } else {
                        boolean currentStatus = _player.getPersistentData().m_128471_("IsGlitched");
                        // Because it is a toggle, two runs in a row turn the effect on and then
                        // off. A glitch started by GlitchTimerHandler can also be stopped this
                        // way.
                        boolean newStatus = !currentStatus;
                        _player.getPersistentData().m_128379_("IsGlitched", newStatus);
                        // Zeroing the counter makes the 60-tick duration in GlitchTimerHandler
                        // count from this call. When switching off, it leaves the counter at zero
                        // for the next glitch.
                        _player.getPersistentData().m_128405_("GlitchActiveTicks", 0);
                        RusthudModVariables.sendToClient(_player, newStatus);
                        if (newStatus) {
                           _player.m_213846_(Component.m_237113_("§a§l[DEV] §eGlitch efekti tetiklendi!"));
                           _player.m_9236_()
                              .m_6263_(
                                 null,
                                 _player.m_20185_(),
                                 _player.m_20186_(),
                                 _player.m_20189_(),
                                 SoundEvents.f_12444_,
                                 SoundSource.PLAYERS,
                                 1.0F,
                                 0.5F
                              );
                        } else {
                           _player.m_213846_(Component.m_237113_("§a§l[DEV] §cGlitch efekti kapatıldı!"));
                           _player.m_9236_()
                              .m_6263_(
                                 null,
                                 _player.m_20185_(),
                                 _player.m_20186_(),
                                 _player.m_20189_(),
                                 SoundEvents.f_11736_,
                                 SoundSource.PLAYERS,
                                 0.5F,
                                 2.0F
                              );
                        }

                        return 1;
                     }
                  } else {
                     // Non-player sources, such as the console, get 0 and no message.
                     return 0;
                  }
               }
            )
      );
   }
}
