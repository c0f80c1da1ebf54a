// Stand-in for the host (Minecraft): the recipes the world's data holds, by type.
package net.minecraft.world.item.crafting;

import net.minecraft.world.Container;
import net.minecraft.world.level.Level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Holds only the recipes passed to add, rather than recipes loaded from data packs as Minecraft's
 * manager does.
 */
public class RecipeManager {
    private final Map<RecipeType<?>, List<AbstractCookingRecipe>> recipes = new HashMap<>();

    public <T extends AbstractCookingRecipe> void add(RecipeType<T> type, T recipe) {
        recipes.computeIfAbsent(type, t -> new ArrayList<>()).add(recipe);
    }

    @SuppressWarnings("unchecked")
    public <T extends AbstractCookingRecipe> Optional<T> m_44015_(RecipeType<T> type, Container container, Level level) {
        return recipes.getOrDefault(type, List.of()).stream().filter(r -> r.m_5818_(container, level)).map(r -> (T) r).findFirst();
    }
}
