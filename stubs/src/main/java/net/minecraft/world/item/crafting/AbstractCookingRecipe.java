// Stand-in for the host (Minecraft): a furnace recipe: one ingredient, one result.
package net.minecraft.world.item.crafting;

import net.minecraft.core.RegistryAccess;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Unlike Minecraft's abstract recipe class, this one is concrete and keeps only an ingredient and
 * a result.
 */
public class AbstractCookingRecipe {
    private final Ingredient ingredient;
    private final ItemStack result;

    public AbstractCookingRecipe(Ingredient ingredient, ItemStack result) {
        this.ingredient = ingredient;
        this.result = result;
    }

    public boolean m_5818_(Container container, Level level) {
        return ingredient.test(container.m_8020_(0));
    }

    public ItemStack m_8043_(RegistryAccess registryAccess) {
        return result;
    }
}
