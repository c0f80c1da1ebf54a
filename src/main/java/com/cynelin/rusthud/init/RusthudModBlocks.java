/*
 * Declares the mod's two block entries in the "rusthud" block registry; RusthudModItems wraps each
 * in a block item, and RusthudModTabs puts those items into creative tabs.
 */
package com.cynelin.rusthud.init;

import com.cynelin.rusthud.block.SuperBlockBlock;
import com.cynelin.rusthud.block.SuperOreBlockBlock;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class RusthudModBlocks {
	/**
	 * REGISTRY must stay above the register calls, because static fields initialise top-down and
	 * would otherwise call register on a null field.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "rusthud");
	public static final RegistryObject<Block> SUPER_ORE_BLOCK = REGISTRY.register("super_ore_block", SuperOreBlockBlock::new);
	public static final RegistryObject<Block> SUPER_BLOCK = REGISTRY.register("super_block", SuperBlockBlock::new);
}
