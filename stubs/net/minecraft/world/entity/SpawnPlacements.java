// Stand-in for Minecraft's SpawnPlacements: the placement rule of each type, where a natural spawner reads it.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;

public final class SpawnPlacements {
    public static final Map<EntityType<?>, Data> PLACEMENTS = new HashMap<>();

    @SuppressWarnings("unchecked")
    public static <T extends Entity> boolean checkSpawnRules(EntityType<T> type, ServerLevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        return ((SpawnPredicate<T>) PLACEMENTS.get(type).predicate()).test(type, level, spawnType, pos, random);
    }

    public record Data(Type type, Heightmap.Types heightmap, SpawnPredicate<?> predicate) {
    }

    public enum Type {
        ON_GROUND
    }

    @FunctionalInterface
    public interface SpawnPredicate<T extends Entity> {
        boolean test(EntityType<T> type, ServerLevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random);
    }
}
