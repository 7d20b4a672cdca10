// Stand-in for Forge.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;

public class SpawnPlacementRegisterEvent {
    /**
     * Ignores the operation; overwriting the entry matches Forge's REPLACE.
     */
    public <T extends Entity> void register(EntityType<T> type, SpawnPlacements.Type placement, Heightmap.Types heightmap, SpawnPlacements.SpawnPredicate<T> predicate, Operation operation) {
        SpawnPlacements.PLACEMENTS.put(type, new SpawnPlacements.Data(placement, heightmap, predicate));
    }

    public enum Operation {
        REPLACE
    }
}
