/*
 * Defines five boolean game-rule keys in the MISC category, each built from m_46250_(false). The
 * item classes read them through world.m_46469_().m_46207_(key), and the keys exist once this
 * class's static fields have run.
 */
package com.cynelin.rusthud.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RusthudModGameRules {

	/*----------------------------------------------------------
	 * 🎛️ KENDİN AÇIP KAPAT ÖZELLİKLERİ (MAIN TOGGLES)
	 * ---------------------------------------------------------- */
	public static final GameRules.Key<GameRules.BooleanValue> IS_VEIN_MINER_ACTIVE =
			GameRules.m_46189_("isVeinMinerActive", GameRules.Category.MISC, GameRules.BooleanValue.m_46250_(false));

	/**
	 * Read only by SuperPickaxeItem, where it decides whether m_7203_ may switch effect f_19611_
	 * on or off at all.
	 */
	public static final GameRules.Key<GameRules.BooleanValue> IS_NIGHT_VISION_ACTIVE =
			GameRules.m_46189_("isNightVisionActive", GameRules.Category.MISC, GameRules.BooleanValue.m_46250_(false));

	public static final GameRules.Key<GameRules.BooleanValue> IS_AUTO_SMELT_ACTIVE =
			GameRules.m_46189_("isAutoSmeltActive", GameRules.Category.MISC, GameRules.BooleanValue.m_46250_(false));

	/**
	 * Both tools check this rule. While it is false, holding either tool reapplies the penalty
	 * effect, and the pickaxe's m_7203_ exits before any other rule is read.
	 */
	public static final GameRules.Key<GameRules.BooleanValue> IS_SUPER_TOOLS_ACTIVE =
			GameRules.m_46189_("isSuperToolsActive", GameRules.Category.MISC, GameRules.BooleanValue.m_46250_(false));

	public static final GameRules.Key<GameRules.BooleanValue> IS_TREE_CAPITATOR_ACTIVE =
			GameRules.m_46189_("isTreeCapitatorActive", GameRules.Category.MISC, GameRules.BooleanValue.m_46250_(false));
}
