// Stand-in for Minecraft.
package net.minecraft.client.resources.sounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;

public class SimpleSoundInstance extends AbstractSoundInstance {
    private SimpleSoundInstance(SoundEvent sound) { super(sound, SoundSource.MASTER, RandomSource.m_216327_()); }

    /**
     * Attenuation stays LINEAR and f_119582_ stays false here. Minecraft's version of this factory
     * makes the sound relative with no attenuation.
     */
    public static SimpleSoundInstance m_119755_(SoundEvent sound, float pitch, float volume) {
        SimpleSoundInstance instance = new SimpleSoundInstance(sound);
        instance.f_119574_ = pitch;
        instance.f_119573_ = volume;
        return instance;
    }
}
