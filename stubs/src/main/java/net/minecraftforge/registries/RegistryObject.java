// Stand-in for the host (Forge): a registry entry that exists once its registry's entries are made.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

import java.util.function.Supplier;

public class RegistryObject<T> {
    private final ResourceLocation id;
    private final Supplier<? extends T> supplier;
    private T value;

    RegistryObject(ResourceLocation id, Supplier<? extends T> supplier) {
        this.id = id;
        this.supplier = supplier;
    }

    public T get() {
        if (value == null) {
            // Forge throws NullPointerException here, not IllegalStateException.
            throw new IllegalStateException("Registry Object not present: " + id);
        }
        return value;
    }

    public ResourceLocation getId() {
        return id;
    }

    @SuppressWarnings("unchecked")
    void make(IForgeRegistry<?> registry) {
        value = supplier.get();
        ((IForgeRegistry<T>) registry).register(id, value);
    }
}
