// Stand-in for Minecraft.
package net.minecraft.client.resources.sounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;

public abstract class AbstractSoundInstance implements SoundInstance {
    public final SoundEvent sound;
    public float f_119573_ = 1.0F;
    public float f_119574_ = 1.0F;
    public boolean f_119578_;
    public int f_119579_;
    public boolean f_119582_;
    public Attenuation f_119580_ = Attenuation.LINEAR;

    /**
     * Source and random are ignored. Minecraft keeps the source and uses the random to pick the
     * sound variant.
     */
    protected AbstractSoundInstance(SoundEvent sound, SoundSource source, RandomSource random) { this.sound = sound; }
}
