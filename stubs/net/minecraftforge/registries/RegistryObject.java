// Stand-in for Forge.
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public class RegistryObject<T> implements Supplier<T> {
    final ResourceLocation name;
    private final Supplier<? extends T> factory;
    private T value;

    RegistryObject(ResourceLocation name, Supplier<? extends T> factory) {
        this.name = name;
        this.factory = factory;
    }

    T create() { return value = factory.get(); }

    @Override
    public T get() {
        if (value == null) {
            throw new IllegalStateException("Registry object not present: " + name);
        }
        return value;
    }
}
