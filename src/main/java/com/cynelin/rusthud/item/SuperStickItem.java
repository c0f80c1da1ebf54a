/*
 * An item with fresh Item.Properties and nothing added to it.
 */
package com.cynelin.rusthud.item;

import net.minecraft.world.item.Item;

public class SuperStickItem extends Item {
	public SuperStickItem() {
		super(new Item.Properties());
	}
}
