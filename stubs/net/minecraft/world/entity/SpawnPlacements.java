// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;

public final class SpawnPlacements {
    public static final Map<EntityType<?>, Data> PLACEMENTS = new HashMap<>();

    public record Data(Type type, Heightmap.Types heightmap, SpawnPredicate predicate) { }

    /**
     * Minecraft also has IN_WATER, IN_LAVA and NO_RESTRICTIONS.
     */
    public enum Type {
        ON_GROUND
    }

    public interface SpawnPredicate<T extends Entity> {
        boolean test(EntityType<T> type, ServerLevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random);
    }
}
