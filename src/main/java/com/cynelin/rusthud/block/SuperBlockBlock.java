/*
 * A block built from BlockBehaviour.Properties.m_284310_ with no behaviour of its own.
 */
package com.cynelin.rusthud.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class SuperBlockBlock extends Block {
	public SuperBlockBlock() {
		super(BlockBehaviour.Properties.m_284310_());
	}
}
