/*
 * Client-side full-screen jumpscare: trigger picks an image and a sound for the given
 * JumpscareType and starts a 22-tick countdown. clientTick counts it down, and renderOverlay draws
 * over the GUI each frame while ticks remain. The countdown and chosen texture are static state
 * shared by all three methods, so a new trigger simply restarts the effect with its own image.
 */
package com.valbevia.thelong.client;

import com.valbevia.thelong.TheLongMod;
import com.valbevia.thelong.entity.ModSounds;
import com.valbevia.thelong.network.JumpscareType;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = TheLongMod.MODID, value = Dist.CLIENT)
public final class ClientJumpscareOverlay {
    private static final ResourceLocation CHASE_START_TEXTURE = new ResourceLocation(TheLongMod.MODID, "textures/gui/the_long_chase_start_jumpscare.png");
    private static final ResourceLocation PROXIMITY_TEXTURE = new ResourceLocation(TheLongMod.MODID, "textures/gui/the_long_proximity_jumpscare.png");
    private static final ResourceLocation LETHAL_HIT_TEXTURE = new ResourceLocation(TheLongMod.MODID, "textures/gui/the_long_lethal_hit_jumpscare.png");
    private static final int DURATION_TICKS = 22;

    private static int remainingTicks;
    private static ResourceLocation activeTexture = CHASE_START_TEXTURE;

    private ClientJumpscareOverlay() {
    }

    public static void trigger(JumpscareType type) {
        // Resetting to the full duration means a trigger during a running scare restarts it rather
        // than stacking.
        remainingTicks = DURATION_TICKS;
        activeTexture = textureFor(type);
        // Unlike textureFor, this switch statement need not cover every constant, so a new
        // JumpscareType would compile here and play no sound.
        switch (type) {
            case CHASE_START -> Minecraft.m_91087_().m_91106_().m_120367_(SimpleSoundInstance.m_119755_(ModSounds.THE_LONG_HELLO.get(), 0.72F, 3.2F));
            case PROXIMITY -> Minecraft.m_91087_().m_91106_().m_120367_(SimpleSoundInstance.m_119755_(SoundEvents.f_12363_, 0.82F, 2.8F));
            case LETHAL_HIT -> Minecraft.m_91087_().m_91106_().m_120367_(SimpleSoundInstance.m_119755_(ModSounds.THE_LONG_DEATH_JUMPSCARE.get(), 1.0F, 4.0F));
        }
    }

    @SubscribeEvent
    public static void clientTick(TickEvent.ClientTickEvent event) {
        // Counts down once per tick, only in the END phase and only while the m_91104_ check is
        // false, so the overlay can outlast 22 ticks.
        if (event.phase == TickEvent.Phase.END && remainingTicks > 0 && !Minecraft.m_91087_().m_91104_()) {
            remainingTicks--;
        }
    }

    @SubscribeEvent
    public static void renderOverlay(RenderGuiEvent.Post event) {
        if (remainingTicks <= 0) {
            return;
        }
        int screenWidth = Minecraft.m_91087_().m_91268_().m_85445_();
        int screenHeight = Minecraft.m_91087_().m_91268_().m_85446_();
        // At 22 ticks left, progress is 0 and scale is 1.15. At 1 tick left, progress is about
        // 0.955 and scale is about 1.48, so the image grows. Alpha stays 1 until fewer than 5
        // ticks remain, then fades, e.g. 0.6 at 3.
        float progress = 1.0F - (remainingTicks / (float) DURATION_TICKS);
        float alpha = remainingTicks < 5 ? remainingTicks / 5.0F : 1.0F;
        float scale = 1.15F + progress * 0.35F;
        float shakeX = Mth.m_14031_(remainingTicks * 4.7F) * 8.0F * alpha;
        float shakeY = Mth.m_14089_(remainingTicks * 5.3F) * 6.0F * alpha;
        // The square is sized from the larger screen side, so above scale 1 it overflows the
        // edges; 1920 wide at 1.15 gives about 2208.
        int size = Mth.m_14167_(Math.max(screenWidth, screenHeight) * scale);

        event.getGuiGraphics().m_280509_(0, 0, screenWidth, screenHeight, 0xF0000000);
        event.getGuiGraphics().m_280509_(0, 0, screenWidth, screenHeight, 0x55AA0000);
        PoseStack pose = event.getGuiGraphics().m_280168_();
        pose.m_85836_();
        // Centres the oversized square with negative offsets plus the shake, which shrinks with
        // alpha; the matching call at the end undoes this transform.
        pose.m_252880_((screenWidth - size) / 2.0F + shakeX, (screenHeight - size) / 2.0F + shakeY, 500.0F);
        RenderSystem.enableBlend();
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, alpha);
        event.getGuiGraphics().m_280163_(activeTexture, 0, 0, 0.0F, 0.0F, size, size, size, size);
        // Shader colour is global render state, so it is reset to opaque white or later GUI
        // drawing would inherit the fade alpha.
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.disableBlend();
        pose.m_85849_();
    }

    /**
     * The switch expression must cover every enum constant, so a new JumpscareType fails to
     * compile until it gets a texture.
     */
    private static ResourceLocation textureFor(JumpscareType type) {
        return switch (type) {
            case CHASE_START -> CHASE_START_TEXTURE;
            case PROXIMITY -> PROXIMITY_TEXTURE;
            case LETHAL_HIT -> LETHAL_HIT_TEXTURE;
        };
    }
}
