// Stand-in for Minecraft.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public final class SoundEvents {
    public static final SoundEvent f_12363_ = new SoundEvent(new ResourceLocation("minecraft", "f_12363_"));
    public static final SoundEvent f_12275_ = new SoundEvent(new ResourceLocation("minecraft", "f_12275_"));
}
