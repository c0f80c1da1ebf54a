/*
 * Gives a player a dash impulse and turns the player's stats into the HudData record that
 * RustHudOverlay draws. performDash charges food first unless m_7500_ or m_5833_ is true, in which
 * case the dash is free. getCurrentStats scales health and food by 5, so a value of 20 becomes
 * 100, and takes air from getAirPercentage.
 */
package com.cynelin.rusthud;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class RustHudBarControl {

    private static final int DASH_FOOD_COST = 1; // Bir dash için açlık maliyeti

    public static void performDash(Player player) {
        // Yetki ve açlık kontrolü
        if (!(player.m_7500_() || player.m_5833_())) {
            int currentFood = player.m_36324_().m_38702_();
            
            // The food value must be strictly above the cost: with a cost of 1, a value of 1 is
            // refused with the message and a value of 2 drops to 1 before the dash.
            if (currentFood > DASH_FOOD_COST) {
                // Açlığı düşür
                player.m_36324_().m_38705_(currentFood - DASH_FOOD_COST);
                // Hareketi gerçekleştir
                executeDashVelocity(player);
            } else {
                // Yetersiz açlık mesajı
                player.m_5661_(Component.m_237113_("§6§l🍖 §cÇok açsın, Dash atamazsın!"), true);
            }
        } else {
            // Yaratıcı/izleyici modda doğrudan güç ver
            executeDashVelocity(player);
        }
    }

    private static void executeDashVelocity(Player player) {
        // Two components of look are scaled by 1.5, and the middle argument passed to m_20334_ is
        // fixed at 0.2 instead of coming from look.
        Vec3 look = player.m_20154_();
        // Hızlanma gücü
        player.m_20334_(look.f_82479_ * 1.5, 0.2, look.f_82481_ * 1.5);
        // Ses efekti
        player.m_5496_(SoundEvents.f_11893_, 1.0F, 1.2F);
    }

    /**
     * For example, 150 of 300 gives 50. With float division, an m_6062_ of zero yields Infinity or
     * NaN instead of throwing.
     */
    public static float getAirPercentage(Player player) {
        return ((float) player.m_20146_() / (float) player.m_6062_()) * 100.0F;
    }
    
    public static HudData getCurrentStats(Player player) {
        return new HudData(
            player.m_21223_() * 5.0F, // Can yüzdesi
            player.m_36324_().m_38702_() * 5, // Açlık yüzdesi
            player.f_36080_ * 100.0F, // XP Yüzdesi
            getAirPercentage(player) // Hava Yüzdesi
        );
    }

    /**
     * The values are not clamped here; the drawing code in RustHudOverlay caps the fill at 100
     * with Math.min.
     */
    public record HudData(float hp, float food, float xp, float air) {}
}
