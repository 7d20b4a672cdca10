// Stand-in for Minecraft.
package net.minecraft.client.sounds;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonParser;

import net.minecraft.client.resources.sounds.AbstractSoundInstance;
import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.resources.ResourceLocation;

public class SoundManager {
    public final List<AbstractSoundInstance> playing = new ArrayList<>();

    public void m_120367_(SoundInstance sound) {
        AbstractSoundInstance instance = (AbstractSoundInstance) sound;
        ResourceLocation location = instance.sound.location();
        // Only records the sound if its namespace is minecraft or its own sounds.json lists the
        // path; nothing is heard, unlike in Minecraft.
        if (location.namespace().equals("minecraft")
                || JsonParser.parseString(new ResourceLocation(location.namespace(), "sounds.json").read()).getAsJsonObject().has(location.path())) {
            playing.add(instance);
        }
    }

    public void tick() {
        for (AbstractSoundInstance sound : List.copyOf(playing)) {
            if (sound instanceof AbstractTickableSoundInstance tickable) {
                tickable.m_7788_();
            }
        }
        playing.removeIf(sound -> sound instanceof AbstractTickableSoundInstance tickable && tickable.m_7801_());
    }
}
