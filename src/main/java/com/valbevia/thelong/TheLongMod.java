/*
 * Mod entry point: its constructor passes the mod event bus to the entity, sound and item
 * registers, then sets up networking without the bus.
 */
package com.valbevia.thelong;

import com.valbevia.thelong.entity.ModEntities;
import com.valbevia.thelong.entity.ModSounds;
import com.valbevia.thelong.item.ModItems;
import com.valbevia.thelong.network.ModNetwork;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(TheLongMod.MODID)
public class TheLongMod {
    /**
     * ModEntities and ModSounds repeat this namespace as a literal, so a change here must be
     * mirrored there.
     */
    public static final String MODID = "thelong";

    public TheLongMod(FMLJavaModLoadingContext context) {
        IEventBus modEventBus = context.getModEventBus();
        ModEntities.register(modEventBus);
        ModSounds.register(modEventBus);
        ModItems.register(modEventBus);
        ModNetwork.register();
    }
}
