/*
 * Drives automatic glitches on the server from each player's tick, using three persistent-data
 * keys per player: GlitchTimer, IsGlitched and GlitchActiveTicks. While the player is not
 * glitched, the timer climbs and may trip a random roll. When it reaches the cooldown or a roll
 * hits, IsGlitched is set, both counters reset and true is passed to
 * RusthudModVariables.sendToClient. While glitched, the timer stays at zero and the active ticks
 * count up to a fixed duration, after which the flag is cleared and false is sent. The commands
 * write the same keys, so the next tick picks up their changes.
 */
package com.cynelin.rusthud.event;

import com.cynelin.rusthud.RusthudModVariables;

import java.util.Random;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "rusthud")
public class GlitchTimerHandler {
   private static final Random RANDOM = new Random();
   /**
    * Timer value that forces a glitch: 6000 ticks at steps of 1, or 1500 ticks when every step
    * adds 4.
    */
   private static final int GLITCH_COOLDOWN = 6000;
   /**
    * A glitch lasts 60 player ticks, which is three seconds at the usual 20 ticks per second.
    */
   private static final int GLITCH_DURATION = 60;

   @SubscribeEvent
   public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
      // Handling only the START phase makes each counter advance once per tick, not twice.
      if (event.phase == TickEvent.Phase.START) {
         // The ServerPlayer cast below relies on this check leaving out client-side players.
         if (!event.player.m_9236_().m_5776_()) {
            ServerPlayer serverPlayer = (ServerPlayer)event.player;
            int currentTimer = serverPlayer.getPersistentData().m_128451_("GlitchTimer");
            boolean isGlitched = serverPlayer.getPersistentData().m_128471_("IsGlitched");
            int activeTicks = serverPlayer.getPersistentData().m_128451_("GlitchActiveTicks");
            if (!isGlitched) {
               int speedIncrement = 1;
               boolean isBiometricDanger = false;
               float health = serverPlayer.m_21223_();
               int hunger = serverPlayer.m_36324_().m_38702_();
               // Low health or hunger makes the timer run faster and the random trigger more likely
               if (health <= 6.0F || hunger <= 6) {
                  speedIncrement = 4;
                  isBiometricDanger = true;
               }

               currentTimer += speedIncrement;
               serverPlayer.getPersistentData().m_128405_("GlitchTimer", currentTimer);
               boolean hitTrigger = false;
               // The roll runs only when the timer lands exactly on a multiple of 20. With steps
               // of 1 that is every 20 ticks, and with steps of 4 it is every fifth tick from a
               // timer that is a multiple of 4.
               if (currentTimer % 20 == 0) {
                  // roll is 0 to 999, so each roll has a 30 in 1000 (3%) chance in danger and 5 in
                  // 1000 (0.5%) otherwise.
                  int roll = RANDOM.nextInt(1000);
                  if (isBiometricDanger) {
                     if (roll < 30) {
                        hitTrigger = true;
                     }
                  } else if (roll < 5) {
                     hitTrigger = true;
                  }
               }

               if (currentTimer >= GLITCH_COOLDOWN || hitTrigger) {
                  serverPlayer.getPersistentData().m_128379_("IsGlitched", true);
                  serverPlayer.getPersistentData().m_128405_("GlitchTimer", 0);
                  serverPlayer.getPersistentData().m_128405_("GlitchActiveTicks", 0);
                  RusthudModVariables.sendToClient(serverPlayer, true);
                  // A glitch reached through the cooldown alone, outside danger, sends no chat
                  // message, only the sound.
                  if (hitTrigger && !isBiometricDanger) {
                     serverPlayer.m_213846_(Component.m_237113_("§e§l[!] ALI-OS: Voltage fluctuation detected. System stuttered."));
                  } else if (isBiometricDanger) {
                     serverPlayer.m_213846_(Component.m_237113_("§c§l[!] ALI-OS: CRITICAL BIOMETRIC ANOMALY! HARDWARE BREAKDOWN..."));
                  }

                  serverPlayer.m_9236_()
                     .m_6263_(
                        null,
                        serverPlayer.m_20185_(),
                        serverPlayer.m_20186_(),
                        serverPlayer.m_20189_(),
                        SoundEvents.f_12444_,
                        SoundSource.PLAYERS,
                        1.0F,
                        0.6F
                     );
               }
            } else {
               // GlitchTimer is held at 0 during a glitch, so the cooldown starts fresh once the
               // glitch ends.
               activeTicks++;
               serverPlayer.getPersistentData().m_128405_("GlitchTimer", 0);
               if (activeTicks >= GLITCH_DURATION) {
                  serverPlayer.getPersistentData().m_128379_("IsGlitched", false);
                  serverPlayer.getPersistentData().m_128405_("GlitchActiveTicks", 0);
                  RusthudModVariables.sendToClient(serverPlayer, false);
                  serverPlayer.m_9236_()
                     .m_6263_(
                        null,
                        serverPlayer.m_20185_(),
                        serverPlayer.m_20186_(),
                        serverPlayer.m_20189_(),
                        SoundEvents.f_11736_,
                        SoundSource.PLAYERS,
                        0.5F,
                        2.0F
                     );
               } else {
                  serverPlayer.getPersistentData().m_128405_("GlitchActiveTicks", activeTicks);
                  // With a 60-tick duration, this sound plays at active ticks 12, 24, 36 and 48.
                  // At tick 60 the end branch runs instead.
                  if (activeTicks % 12 == 0) {
                     serverPlayer.m_9236_()
                        .m_6263_(
                           null,
                           serverPlayer.m_20185_(),
                           serverPlayer.m_20186_(),
                           serverPlayer.m_20189_(),
                           SoundEvents.f_12090_,
                           SoundSource.PLAYERS,
                           0.1F,
                           2.0F
                        );
                  }
               }
            }
         }
      }
   }
}
