/*
 * Declares and registers the entity type for TheLongEntity on Forge's entity registry under the
 * "thelong" namespace; register must be given the mod event bus, as TheLongMod does.
 */
package com.valbevia.thelong.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {

    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "thelong");

    /**
     * A monster-category type whose builder is given 0.8f and 3.8f and the id "the_long", matching
     * the registry name.
     */
    public static final RegistryObject<EntityType<TheLongEntity>> THE_LONG =
            ENTITY_TYPES.register("the_long",
                    () -> EntityType.Builder.<TheLongEntity>m_20704_(TheLongEntity::new, MobCategory.MONSTER)
                            .m_20699_(0.8f, 3.8f)
                            .m_20712_("the_long"));

    public static void register(IEventBus bus) {
        ENTITY_TYPES.register(bus);
    }
}
