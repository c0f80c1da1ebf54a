/*
 * A block built from BlockBehaviour.Properties.m_284310_, with nothing added to it.
 */
package com.cynelin.rusthud.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class SuperOreBlockBlock extends Block {
	public SuperOreBlockBlock() {
		super(BlockBehaviour.Properties.m_284310_());
	}
}
