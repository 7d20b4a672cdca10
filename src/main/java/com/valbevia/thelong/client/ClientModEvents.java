/*
 * Registers TheLongRenderer for the mod's THE_LONG entity type, on the client only. The annotation
 * puts the static handler on the mod event bus, and the private constructor keeps the class from
 * being instantiated.
 */
package com.valbevia.thelong.client;

import com.valbevia.thelong.TheLongMod;
import com.valbevia.thelong.entity.ModEntities;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client-only registration on the mod event bus.
 */
@Mod.EventBusSubscriber(modid = TheLongMod.MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class ClientModEvents {
    private ClientModEvents() {
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(ModEntities.THE_LONG.get(), TheLongRenderer::new);
    }
}
