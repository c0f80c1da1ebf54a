/*
 * Registers a /devmode command that reads or sets a per-player DevModeActive flag kept in the
 * player's persistent data, the same flag that /showglitch checks before it will run. Without an
 * argument it reports the flag in chat. With a boolean state argument it stores the value, answers
 * in chat and plays a sound at the player's position. Turning it off also clears IsGlitched and
 * passes false to RusthudModVariables.sendToClient. Both forms return 1 for a player source and 0
 * for any other source, such as the console, which gets no reply.
 */
package com.cynelin.rusthud.command;

import com.cynelin.rusthud.RusthudModVariables;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.BoolArgumentType;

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
public class DevModeOnCMD {
   @SubscribeEvent
   public static void onRegisterCommands(RegisterCommandsEvent event) {
      CommandDispatcher<CommandSourceStack> cmd = event.getDispatcher();
      cmd.register(
         Commands.m_82127_("devmode")
               .requires(source -> source.m_6761_(2))
            .executes(
               cc -> {
                  CommandSourceStack cs = cc.getSource();
                  Entity sourceEntity = cs.m_81373_();
                  // Only a player has persistent data to hold the flag, so any other source ends
                  // here with 0.
                  if (sourceEntity instanceof ServerPlayer _player) {
                     boolean isDevModeOn = _player.getPersistentData().m_128471_("DevModeActive");
                     if (isDevModeOn) {
                        _player.m_213846_(Component.m_237113_("§a§l[DEV] §fGeliştirici Modu şu an: §a§lAKTİF (True)"));
                     } else {
                        _player.m_213846_(Component.m_237113_("§a§l[DEV] §fGeliştirici Modu şu an: §c§lPASİF (False)"));
                     }

                     return 1;
                  } else {
                     return 0;
                  }
               }
            )
         .then(
            Commands.m_82129_("state", BoolArgumentType.bool())
               .executes(
                  cc -> {
                     CommandSourceStack cs = cc.getSource();
                     Entity sourceEntity = cs.m_81373_();
                     if (sourceEntity instanceof ServerPlayer _player) {
                        // Brigadier's bool argument takes true or false, and the value is written
                        // even when it equals the stored one.
                        boolean newState = BoolArgumentType.getBool(cc, "state");
                        _player.getPersistentData().m_128379_("DevModeActive", newState);
                        if (newState) {
                           _player.m_213846_(
                              Component.m_237113_("§a§l[DEV] §fGeliştirici Modu §aTrue §folarak ayarlandı! /showglitch komutu açıldı.")
                           );
                           _player.m_9236_()
                              .m_6263_(
                                 null,
                                 _player.m_20185_(),
                                 _player.m_20186_(),
                                 _player.m_20189_(),
                                 SoundEvents.f_11671_,
                                 SoundSource.PLAYERS,
                                 0.5F,
                                 1.5F
                              );
                        } else {
                           _player.m_213846_(
                              Component.m_237113_("§a§l[DEV] §fGeliştirici Modu §cFalse §folarak ayarlandı! Komutlar kilitlendi.")
                           );
                           _player.m_9236_()
                              .m_6263_(
                                 null,
                                 _player.m_20185_(),
                                 _player.m_20186_(),
                                 _player.m_20189_(),
                                 SoundEvents.f_11665_,
                                 SoundSource.PLAYERS,
                                 0.5F,
                                 1.0F
                              );
                           // Clearing IsGlitched and telling the client false ends any running
                           // glitch at once, whether /showglitch or GlitchTimerHandler started it.
                           // Turning dev mode on leaves IsGlitched as it was. GlitchTimerHandler
                           // never reads DevModeActive, so it can still start new glitches after
                           // this.
                           _player.getPersistentData().m_128379_("IsGlitched", false);
                           RusthudModVariables.sendToClient(_player, false);
                        }

                        return 1;
                     } else {
                        return 0;
                     }
                  }
               )
         )
      );
   }
}
