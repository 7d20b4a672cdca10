// Stand-in for Minecraft.
package net.minecraft.world.entity.monster;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public abstract class Monster extends PathfinderMob {
    protected Monster(EntityType<? extends Monster> type, Level level) { super(type, level); }
    public static AttributeSupplier.Builder m_33035_() { return new AttributeSupplier.Builder(); }

    public static boolean m_219009_(ServerLevelAccessor level, BlockPos pos, RandomSource random) {
        return !level.m_6018_().lights.contains(pos);
    }

    /**
     * Requires the exact surface height and an unlit position, with no Peaceful-difficulty check
     * as Minecraft has.
     */
    public static boolean m_219013_(EntityType<? extends Monster> type, ServerLevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        return pos.y() == level.m_6018_().m_6924_(null, pos.x(), pos.z()) && m_219009_(level, pos, random);
    }
}
