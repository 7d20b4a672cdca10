/*
 * Registers three sound events in the "thelong" namespace through a deferred register bound to the
 * mod event bus; the jumpscare overlay and chase music read them through get().
 */
package com.valbevia.thelong.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "thelong");

    /**
     * Each registry name equals the path of the ResourceLocation passed to SoundEvent, so keep
     * both strings in step when renaming.
     */
    public static final RegistryObject<SoundEvent> THE_LONG_DEATH_JUMPSCARE =
            SOUND_EVENTS.register("the_long_death_jumpscare",
                    () -> SoundEvent.m_262824_(new ResourceLocation("thelong", "the_long_death_jumpscare")));

    public static final RegistryObject<SoundEvent> THE_LONG_HELLO =
            SOUND_EVENTS.register("the_long_hello",
                    () -> SoundEvent.m_262824_(new ResourceLocation("thelong", "the_long_hello")));

    public static final RegistryObject<SoundEvent> THE_LONG_CHASE_MUSIC =
            SOUND_EVENTS.register("the_long_chase_music",
                    () -> SoundEvent.m_262824_(new ResourceLocation("thelong", "the_long_chase_music")));

    private ModSounds() {
    }

    /**
     * Must run during mod construction, before any get() call, since a RegistryObject has no value
     * until registration.
     */
    public static void register(IEventBus bus) {
        SOUND_EVENTS.register(bus);
    }
}
