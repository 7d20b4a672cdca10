/*
 * Static handlers on the mod event bus for the mod id thelong that wire TheLongEntity into the
 * game during setup. They add the tooth and heart items to one creative tab, register the entity's
 * attribute set, and register its spawn placement rule. Each handler works only on its own event,
 * so they share no state and need no call order.
 */
package com.valbevia.thelong.event;

import com.valbevia.thelong.entity.ModEntities;
import com.valbevia.thelong.entity.TheLongEntity;
import com.valbevia.thelong.item.ModItems;

import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "thelong", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEvents {

    @SubscribeEvent
    public static void addCreativeTabItems(BuildCreativeModeTabContentsEvent event) {
        // Only the tab whose key equals CreativeModeTabs.f_256968_ receives the two items; every
        // other tab passes through unchanged.
        if (event.getTabKey() == CreativeModeTabs.f_256968_) {
            event.accept(ModItems.THE_LONG_TOOTH);
            event.accept(ModItems.THE_LONG_HEART);
        }
    }

    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        event.put(ModEntities.THE_LONG.get(), TheLongEntity.createAttributes().m_22265_());
    }

    @SubscribeEvent
    public static void registerSpawnPlacements(SpawnPlacementRegisterEvent event) {
        // REPLACE overrides any placement already registered for this entity type; candidates use
        // ON_GROUND at the MOTION_BLOCKING_NO_LEAVES height and must pass TheLongEntity.canSpawn.
        event.register(
                ModEntities.THE_LONG.get(),
                SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                TheLongEntity::canSpawn,
                SpawnPlacementRegisterEvent.Operation.REPLACE
        );
    }
}
