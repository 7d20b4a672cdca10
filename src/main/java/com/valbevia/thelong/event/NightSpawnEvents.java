/*
 * Spawns at most one TheLongEntity per player per night number in the overworld. levelTick ignores
 * everything except the END phase on a ServerLevel, throttles itself with the level checks below,
 * and for each player compares a night number kept in that player's persistent data.
 * spawnNearPlayer tries random positions on a ring around the player and reports whether one was
 * added. Only a success writes the current night number back, so a night with no successful spawn
 * is retried at the next check.
 */
package com.valbevia.thelong.event;

import com.valbevia.thelong.entity.ModEntities;
import com.valbevia.thelong.entity.TheLongEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "thelong")
public final class NightSpawnEvents {
    /**
     * Key of a long in each player's persistent data that holds the night number of that player's
     * last successful spawn.
     */
    private static final String LAST_SPAWN_NIGHT_TAG = "TheLongLastSpawnNight";
    private static final int MIN_SPAWN_DISTANCE = 24;
    private static final int SPAWN_DISTANCE_VARIATION = 13;
    private static final int SPAWN_ATTEMPTS = 16;

    private NightSpawnEvents() {
    }

    @SubscribeEvent
    public static void levelTick(TickEvent.LevelTickEvent event) {
        if (event.phase != TickEvent.Phase.END || !(event.level instanceof ServerLevel level)) {
            return;
        }

        // Only check the overworld at night, once per second
        if (level.m_46472_() != Level.f_46428_ || !level.m_46462_() || level.m_46467_() % 20L != 0L) {
            return;
        }

        // Integer division by 24000 groups m_46468_ values into buckets, so 50000 and 60000 both
        // give 2 and every check within one bucket counts as the same night.
        long nightNumber = level.m_46468_() / 24000L;
        for (ServerPlayer player : level.m_6907_()) {
            // A missing tag means no spawn has been recorded; a number stored on an earlier night
            // no longer matches and allows a new spawn.
            boolean alreadySpawnedTonight = player.getPersistentData().m_128441_(LAST_SPAWN_NIGHT_TAG)
                    && player.getPersistentData().m_128454_(LAST_SPAWN_NIGHT_TAG) == nightNumber;
            // Players passing m_5833_ are skipped, and the tag is written only when
            // spawnNearPlayer returns true.
            if (!player.m_5833_() && !alreadySpawnedTonight && spawnNearPlayer(level, player)) {
                player.getPersistentData().m_128356_(LAST_SPAWN_NIGHT_TAG, nightNumber);
            }
        }
    }

    private static boolean spawnNearPlayer(ServerLevel level, ServerPlayer player) {
        RandomSource random = level.m_213780_();
        for (int attempt = 0; attempt < SPAWN_ATTEMPTS; ++attempt) {
            double angle = random.m_188500_() * ((float) Math.PI * 2.0F);
            // m_188503_(13) yields 0 to 12, so each candidate lies 24 to 36 blocks from the player
            // at a random angle.
            int distance = MIN_SPAWN_DISTANCE + random.m_188503_(SPAWN_DISTANCE_VARIATION);
            int blockX = Mth.m_14107_(player.m_20185_() + Mth.m_14089_((float) angle) * distance);
            int blockZ = Mth.m_14107_(player.m_20189_() + Mth.m_14031_((float) angle) * distance);
            // The height comes from the MOTION_BLOCKING_NO_LEAVES heightmap at that column, so the
            // entity is placed at the top of the column.
            int blockY = level.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, blockX, blockZ);
            BlockPos spawnPos = new BlockPos(blockX, blockY, blockZ);

            TheLongEntity theLong = ModEntities.THE_LONG.get().m_20615_(level);
            // A null entity ends all remaining attempts at once and reports failure instead of
            // trying again.
            if (theLong == null) {
                return false;
            }

            // Adding 0.5 centres the entity on the block, and the yaw is drawn from 0 to 360.
            theLong.m_7678_(blockX + 0.5D, blockY, blockZ + 0.5D, random.m_188501_() * 360.0F, 0.0F);
            // A position that fails either level check is skipped and the loop moves on; at most
            // 16 attempts are made per call.
            if (!level.m_45786_(theLong) || level.m_46855_(theLong.m_20191_())) {
                continue;
            }

            // The entity is set up with MobSpawnType.EVENT before m_7967_ adds it; if that call
            // returns false, the loop falls through to another attempt.
            theLong.m_6518_(level, level.m_6436_(spawnPos), MobSpawnType.EVENT, null, null);
            if (level.m_7967_(theLong)) {
                return true;
            }
        }

        return false;
    }
}
