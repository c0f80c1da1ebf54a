// Stand-in for the host (Minecraft): the items a recipe slot takes.
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

import java.util.Arrays;
import java.util.function.Predicate;

/**
 * Matches by item alone, and unlike Minecraft, an ingredient of no items never matches an empty
 * stack.
 */
public class Ingredient implements Predicate<ItemStack> {
    private final ItemLike[] items;

    private Ingredient(ItemLike[] items) {
        this.items = items;
    }

    public static Ingredient m_43929_(ItemLike... items) {
        return new Ingredient(items);
    }

    @Override
    public boolean test(ItemStack stack) {
        return stack.m_41720_() != null && Arrays.stream(items).anyMatch(item -> item != null && item.m_5456_() == stack.m_41720_());
    }
}
