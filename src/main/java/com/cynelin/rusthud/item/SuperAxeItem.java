/*
 * Defines an axe built on an anonymous Tier of constants, with an Ingredient taken from the
 * registered "super_ore" item. Its tooltip always shows a fixed header and expands with three
 * detail lines when Screen.m_96638_() is true. A player holding it is penalised while
 * IS_SUPER_TOOLS_ACTIVE is off.
 */
package com.cynelin.rusthud.item;

import com.cynelin.rusthud.init.RusthudModGameRules;

import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.Nullable;

public class SuperAxeItem extends AxeItem {

	public SuperAxeItem() {
		// The Tier returns constants, so every axe shares them. The 1.0F and -2.4F that follow it
		// are AxeItem's attack damage and attack speed modifiers.
		super(new Tier() {
					  public int m_6609_() {
						  return 20000;
					  }

					  public float m_6624_() {
						  return 12.0F;
					  }

					  public float m_6631_() {
						  return 9.0F;
					  }

					  public int m_6604_() {
						  return 3;
					  }

					  public int m_6601_() {
						  return 14;
					  }

					  public Ingredient m_6282_() {
						  // The lookup runs each time this method is called and resolves to the
						  // item RusthudModItems registers as "super_ore".
						  return Ingredient.m_43929_(ForgeRegistries.ITEMS.getValue(new ResourceLocation("rusthud", "super_ore")));
					  }
				  }, 1.0F, -2.4F,
				new Item.Properties().m_41486_().m_41497_(Rarity.EPIC));
	}

	@Override
	public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltip, TooltipFlag flag) {
		tooltip.add(Component.m_237113_("§8▪ §2§lBİYOLOJİK KAYIT ÜNİTESİ"));
		tooltip.add(Component.m_237113_("§8├ Bedel: §6🍖 Enerji Tüketimi (TreeCapitator)"));
		tooltip.add(Component.m_237113_("§8└ Yetenek: §7Otomatik Orman Yönetimi"));
		// An empty component adds a blank spacer line between the header and the detail lines.
		tooltip.add(Component.m_237113_(""));
		if (Screen.m_96638_()) {
			tooltip.add(Component.m_237113_("§2§o» Endüstriyel sınıf moleküler balta."));
			tooltip.add(Component.m_237113_("§2§o» Hızlı kereste hasadı için optimize edilmiştir.."));
			tooltip.add(Component.m_237113_("§d§o» Biyo-besinlerle senkronize olur."));
		} else {
			// Shown in place of the three detail lines whenever Screen.m_96638_() is false.
			tooltip.add(Component.m_237113_("§8[Detaylar için §7§lSHIFT§8'e bas]"));
		}
	}

	public void m_6883_(ItemStack stack, Level world, Entity entity, int slot, boolean selected) {
		if (!world.m_5776_() && selected && entity instanceof Player player) {
			if (!world.m_46469_().m_46207_(RusthudModGameRules.IS_SUPER_TOOLS_ACTIVE)) {
				// 20 ticks is one second, and amplifier 2 is effect level III. Because each call
				// reapplies it, the slowdown only lasts while the item stays selected and the rule
				// stays off.
				player.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 2, false, false));
			}
		}
	}
}
