/*
 * Registers the mod's items in the "rusthud" item registry: four standalone items, plus one block
 * item for each RusthudModBlocks entry, named after that block's id.
 */
package com.cynelin.rusthud.init;

import com.cynelin.rusthud.item.SuperAxeItem;
import com.cynelin.rusthud.item.SuperOreItem;
import com.cynelin.rusthud.item.SuperPickaxeItem;
import com.cynelin.rusthud.item.SuperStickItem;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class RusthudModItems {
	/**
	 * Declared first because the static initialisers below call it in source order.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "rusthud");
	public static final RegistryObject<Item> SUPER_PICKAXE = REGISTRY.register("super_pickaxe", SuperPickaxeItem::new);
	public static final RegistryObject<Item> SUPER_ORE_BLOCK = block(RusthudModBlocks.SUPER_ORE_BLOCK);
	public static final RegistryObject<Item> SUPER_BLOCK = block(RusthudModBlocks.SUPER_BLOCK);
	public static final RegistryObject<Item> SUPER_ORE = REGISTRY.register("super_ore", SuperOreItem::new);
	public static final RegistryObject<Item> SUPER_STICK = REGISTRY.register("super_stick", SuperStickItem::new);
	public static final RegistryObject<Item> SUPER_AXE = REGISTRY.register("super_axe", SuperAxeItem::new);

	/**
	 * The name comes from block.getId(), which is already known when the field initialises.
	 * block.get() waits inside the supplier because the Block object only exists once registration
	 * runs. Calling it here would fail.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
