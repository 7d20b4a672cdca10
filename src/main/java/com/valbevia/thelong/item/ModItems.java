/*
 * Declares two items in a deferred register for the "thelong" namespace; nothing is created until
 * register hands the register to the mod event bus.
 */
package com.valbevia.thelong.item;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModItems {

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "thelong");

    public static final RegistryObject<Item> THE_LONG_TOOTH = ITEMS.register("the_long_tooth",
        () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> THE_LONG_HEART = ITEMS.register("the_long_heart",
        () -> new Item(new Item.Properties().m_41487_(16)));

    private ModItems() {
    }

    /**
     * Call once with the mod bus before item registration fires; the RegistryObject fields resolve
     * only afterward.
     */
    public static void register(IEventBus modBus) {
        ITEMS.register(modBus);
    }
}
