// Stand-in for Minecraft.
package net.minecraft.client.resources.sounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;

public abstract class AbstractTickableSoundInstance extends AbstractSoundInstance {
    private boolean stopped;

    protected AbstractTickableSoundInstance(SoundEvent sound, SoundSource source, RandomSource random) {
        super(sound, source, random);
    }

    public abstract void m_7788_();

    public boolean m_7801_() { return stopped; }
    /**
     * Only sets the stopped flag in this stub. Minecraft's stop also clears looping, so here a
     * stopped looping sound still reports f_119578_ true.
     */
    protected final void m_119609_() { stopped = true; }
}
