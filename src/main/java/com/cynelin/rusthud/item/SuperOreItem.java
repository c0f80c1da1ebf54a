/*
 * An item with fresh Item.Properties and no behaviour of its own.
 */
package com.cynelin.rusthud.item;

import net.minecraft.world.item.Item;

public class SuperOreItem extends Item {
	public SuperOreItem() {
		super(new Item.Properties());
	}
}
