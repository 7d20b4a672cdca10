/*
 * A music-category sound tied to one TheLongEntity and one player id. It stops itself on the tick
 * the entity reports m_213877_ or stops chasing that player.
 */
package com.valbevia.thelong.client.sound;

import com.valbevia.thelong.entity.ModSounds;
import com.valbevia.thelong.entity.TheLongEntity;

import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;

public final class TheLongChaseMusic extends AbstractTickableSoundInstance {
    private final TheLongEntity theLong;
    private final int playerId;

    public TheLongChaseMusic(TheLongEntity theLong, int playerId) {
        super(ModSounds.THE_LONG_CHASE_MUSIC.get(), SoundSource.MUSIC, RandomSource.m_216327_());
        this.theLong = theLong;
        this.playerId = playerId;
        this.f_119578_ = true;
        this.f_119579_ = 0;
        this.f_119573_ = 1.25F;
        this.f_119574_ = 1.0F;
        this.f_119582_ = true;
        // No attenuation, so its volume does not fall off with distance from the source position.
        this.f_119580_ = SoundInstance.Attenuation.NONE;
    }

    @Override
    public void m_7788_() {
        if (this.theLong.m_213877_() || !this.theLong.isChasingPlayer(this.playerId)) {
            this.m_119609_();
        }
    }

    /**
     * Lets ClientChaseMusicManager stop the track when the chaser changes or the world goes away.
     */
    public void stopMusic() {
        this.m_119609_();
    }
}
