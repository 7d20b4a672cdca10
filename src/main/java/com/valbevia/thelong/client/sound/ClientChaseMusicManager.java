/*
 * Client-side chase music: each client tick it finds the nearest TheLongEntity chasing the local
 * player, silences the vanilla music while one exists, and starts a TheLongChaseMusic bound to it.
 * Static state holds the playing sound and the id of the tracked chaser. When that id changes the
 * old sound is stopped first, and currentMusic keeps at most one track started per chaser.
 */
package com.valbevia.thelong.client.sound;

import com.valbevia.thelong.TheLongMod;
import com.valbevia.thelong.entity.TheLongEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = TheLongMod.MODID, value = Dist.CLIENT)
public final class ClientChaseMusicManager {
    /**
     * With zero the delay branch below never runs, and music starts on the first eligible tick.
     */
    private static final int MUSIC_START_DELAY_TICKS = 0;

    private static TheLongChaseMusic currentMusic;
    /**
     * -1 means no chaser is tracked.
     */
    private static int trackedEntityId = -1;
    private static int startDelayTicks;

    private ClientChaseMusicManager() {
    }

    @SubscribeEvent
    public static void clientTick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END) {
            return;
        }

        Minecraft minecraft = Minecraft.m_91087_();
        // If either client field is null there is no one to chase, so any music is stopped and
        // tracking reset.
        if (minecraft.f_91073_ == null || minecraft.f_91074_ == null) {
            stopAndReset();
            return;
        }

        TheLongEntity chaser = findChasingEntity(minecraft);
        int chaserId = chaser == null ? -1 : chaser.m_19879_();
        if (chaser != null) {
            // Silence the vanilla background music while being chased
            minecraft.m_91397_().m_120186_();
        }
        if (chaserId != trackedEntityId) {
            stopCurrentMusic();
            trackedEntityId = chaserId;
            startDelayTicks = chaserId == -1 ? 0 : MUSIC_START_DELAY_TICKS;
        }

        // A non-null currentMusic blocks a second instance for the same chaser.
        if (chaser == null || minecraft.m_91104_() || currentMusic != null) {
            return;
        }

        if (startDelayTicks > 0) {
            startDelayTicks--;
            return;
        }

        currentMusic = new TheLongChaseMusic(chaser, minecraft.f_91074_.m_19879_());
        minecraft.m_91106_().m_120367_(currentMusic);
    }

    private static TheLongEntity findChasingEntity(Minecraft minecraft) {
        TheLongEntity nearest = null;
        double nearestDistance = Double.MAX_VALUE;
        for (Entity entity : minecraft.f_91073_.m_104735_()) {
            if (!(entity instanceof TheLongEntity longEntity) || !longEntity.isChasingPlayer(minecraft.f_91074_.m_19879_())) {
                continue;
            }
            double distance = longEntity.m_20280_(minecraft.f_91074_);
            // Ties keep the first entity found, since only a strictly smaller value replaces
            // nearest; the result is null if none chase this player.
            if (distance < nearestDistance) {
                nearest = longEntity;
                nearestDistance = distance;
            }
        }
        return nearest;
    }

    private static void stopCurrentMusic() {
        if (currentMusic != null) {
            currentMusic.stopMusic();
            currentMusic = null;
        }
    }

    private static void stopAndReset() {
        stopCurrentMusic();
        trackedEntityId = -1;
        startDelayTicks = 0;
    }
}
