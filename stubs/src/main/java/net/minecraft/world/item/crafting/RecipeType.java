// Stand-in for the host (Minecraft): the furnace recipe types.
package net.minecraft.world.item.crafting;

public class RecipeType<T> {
    public static final RecipeType<AbstractCookingRecipe> f_44108_ = new RecipeType<>();
    public static final RecipeType<AbstractCookingRecipe> f_44109_ = new RecipeType<>();
}
