/*
 * Defines a pickaxe on a fixed anonymous Tier that, like SuperAxeItem, penalises a holder while
 * IS_SUPER_TOOLS_ACTIVE is off. When world.m_5776_() is false and both IS_SUPER_TOOLS_ACTIVE and
 * IS_NIGHT_VISION_ACTIVE are true, m_7203_ toggles effect f_19611_. It removes the effect if
 * present; otherwise it trades FOOD_COST food points for a 2400-tick application.
 */
package com.cynelin.rusthud.item;

import com.cynelin.rusthud.init.RusthudModGameRules;

import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.Nullable;

public class SuperPickaxeItem extends PickaxeItem {

	/**
	 * Charged only when the effect is switched on, never when it is removed. Six food points show
	 * as three shanks on the food bar, which matches the tooltip.
	 */
	private static final int FOOD_COST = 6; // Enerjik bir özelliğin yükü

	public SuperPickaxeItem() {
		super(new Tier() {

			public int m_6609_() { return 40000; } //Bu hem tool olan itemin dayanıklılık süresini
			public float m_6624_() { return 35.0F; } //Bu da blok kırılma hızını ayarlıyor
			public float m_6631_() { return 10.0F; } //Bu da o aletin kafa vurma gücü
			public int m_6604_() { return 4; } //Aletin kazma seviyesi
			public int m_6601_() { return 25; } //Bu için o aletin efsunluyken verilerek gelen enchantement puanı
			public Ingredient m_6282_() {
				return Ingredient.m_43929_(ForgeRegistries.ITEMS.getValue(new ResourceLocation("rusthud", "super_ore")));
			}

		}, 1, -2.4F,
				new Item.Properties().m_41486_().m_41497_(Rarity.EPIC));
	}
	@Override
	public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltip, TooltipFlag flag) {
		tooltip.add(Component.m_237113_("§8▪ §b§ALI-OS DONANIM GELİŞTİRİLMİŞ"));
		tooltip.add(Component.m_237113_("§8├ Bedel: §6🍖 3 Açlık Barı / Aktiflik"));
		tooltip.add(Component.m_237113_("§8└ Yetenek: §7Sağ Tık -> §bTermal Gece Görüşü"));
		tooltip.add(Component.m_237113_(""));
		if (Screen.m_96638_()) {
			tooltip.add(Component.m_237113_("§9§o» Sistem Durumu: KARARLI"));
			tooltip.add(Component.m_237113_("§9§o» Biyoenerji dönüştürücü aktif. Vücut besinlerini tüketir.."));
			tooltip.add(Component.m_237113_("§d§o» Moleküler parçalanma matrisi başlatıldı."));
		} else {
			tooltip.add(Component.m_237113_("§8[Detaylar için §7§lSHIFT§8'e bas]"));
		}
	}


	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
		// Read first because every return path hands this same stack back.
		ItemStack stack = player.m_21120_(hand);

		if (!world.m_5776_()) {
			// 1. MASTER SWITCH CHECK
			if (!world.m_46469_().m_46207_(RusthudModGameRules.IS_SUPER_TOOLS_ACTIVE)) {
				// Leaves through m_19100_ rather than the final return, so with the master rule
				// off, nothing changes and no sound plays.
				return InteractionResultHolder.m_19100_(stack);
			}

			// 2. THE "ENERGY COST" (Aktivasyon için besin tüketimi)
			if (world.m_46469_().m_46207_(RusthudModGameRules.IS_NIGHT_VISION_ACTIVE)) {
				// Eğer özellik aktifse sağ tık yapınca kapat veya besin şartı ara
				if (player.m_21023_(MobEffects.f_19611_)) {
					// An existing effect makes this a switch-off: it is removed with no food
					// refund, and the sound plays at pitch 1.5.
					player.m_21195_(MobEffects.f_19611_);
					world.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
							SoundEvents.f_11738_, SoundSource.PLAYERS, 0.5F, 1.5F);
				} else {
					// Gece görüşüne geçmek için besin yakacak (Sağ tık ile)
					int currentFood = player.m_36324_().m_38702_();
					// Requiring at least FOOD_COST keeps the new level from going negative. 20
					// becomes 14, exactly 6 becomes 0, and 5 falls to the message below.
					if (currentFood >= FOOD_COST) {
						player.m_36324_().m_38705_(currentFood - FOOD_COST);
						// 2400 ticks is two minutes at amplifier 0, level I. The booleans false,
						// false, true follow MobEffectInstance's ambient, visible and show-icon
						// order.
						player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 2400, 0, false, false, true));
						world.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
								SoundEvents.f_11736_, SoundSource.PLAYERS, 0.5F, 2.0F);
					} else {
						// With too little food, the player only gets this message; food level and
						// effects stay unchanged.
						player.m_5661_(Component.m_237113_("§6§l🍖 §cÇok açsın, fütüristik vizyon çalıştırılamıyor!"), true);
					}
				}
			}
		}
		// Reached on every path except the master-switch exit, including when the night-vision
		// rule is off and nothing was done.
		return InteractionResultHolder.m_19092_(stack, world.m_5776_());
	}

	public void m_6883_(ItemStack stack, Level world, Entity entity, int slot, boolean selected) {
		if (!world.m_5776_() && selected && entity instanceof Player player) {
			// Ceza: Slowness III sadece süper alet özelliği kapalıysa
			if (!world.m_46469_().m_46207_(RusthudModGameRules.IS_SUPER_TOOLS_ACTIVE)) {
				// Works like the SuperAxeItem penalty: a one-second, level III effect reapplied on
				// each call, gated only by the master rule.
				player.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 2, false, false));
			}
		}
	}
}
