package com.valbevia.thelong;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valbevia.thelong.client.TheLongRenderer;
import com.valbevia.thelong.client.sound.TheLongChaseMusic;
import com.valbevia.thelong.entity.ModEntities;
import com.valbevia.thelong.entity.TheLongEntity;
import com.valbevia.thelong.item.ModItems;

import java.util.List;

import org.joml.Vector3f;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.resources.sounds.AbstractSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import org.junit.jupiter.api.Test;

class ClientJobsTest {
    private static List<String> sounds(TestWorld world) {
        return world.client.soundManager.playing.stream().map(sound -> sound.sound.location().toString()).toList();
    }

    private static GuiGraphics.Blit shown(TestWorld world) {
        GuiGraphics gui = world.client.gui;
        assertEquals(List.of(0xF0000000, 0x55AA0000), gui.fills.stream().map(fill -> fill[4]).toList());
        return gui.blits.get(0);
    }

    private static List<TheLongChaseMusic> music(TestWorld world) {
        return world.client.soundManager.playing.stream().filter(TheLongChaseMusic.class::isInstance).map(TheLongChaseMusic.class::cast)
                .filter(music -> !music.m_7801_()).toList();
    }

    private static void tame(TestWorld world, TheLongEntity theLong) {
        world.player.hands.put(InteractionHand.MAIN_HAND, new ItemStack(ModItems.THE_LONG_HEART.get(), 1));
        theLong.m_6071_(world.player, InteractionHand.MAIN_HAND);
    }

    @Test
    void chaseProximityAndLethalHitEachShowTheirPictureAndPlayTheirSound() throws Exception {
        TestWorld world = new TestWorld();
        TheLongEntity theLong = world.spawn(12.5D, 0.5D);
        world.ticks(141);
        assertEquals("textures/gui/the_long_chase_start_jumpscare.png", shown(world).texture().path());
        assertEquals(List.of("thelong:the_long_hello"), sounds(world).subList(0, 1));
        while (theLong.m_20280_(world.player) > 64.0D) {
            world.ticks(1);
        }
        assertEquals("textures/gui/the_long_proximity_jumpscare.png", shown(world).texture().path());
        assertTrue(sounds(world).contains("minecraft:f_12363_"));
        while (world.player.m_6084_()) {
            world.ticks(1);
        }
        assertEquals("textures/gui/the_long_lethal_hit_jumpscare.png", shown(world).texture().path());
        assertTrue(sounds(world).contains("thelong:the_long_death_jumpscare"));
    }

    @Test
    void eachJumpscareOnlyOncePerTheLongAlsoAfterReloadAndNoneWhenTamed() throws Exception {
        TestWorld world = new TestWorld();
        TheLongEntity theLong = world.spawn(12.5D, 0.5D);
        world.ticks(160);
        world.player.setGameMode(GameType.CREATIVE);
        world.ticks(5);
        world.player.setGameMode(GameType.SURVIVAL);
        CompoundTag saved = theLong.save();
        theLong.m_146870_();
        TheLongEntity reloaded = ModEntities.THE_LONG.get().m_20615_(world.level);
        reloaded.load(saved);
        reloaded.m_7678_(5.5D, 64.0D, 0.5D, 0.0F, 0.0F);
        world.level.m_7967_(reloaded);
        TheLongEntity tamed = world.spawn(-12.5D, 0.5D);
        tame(world, tamed);
        while (world.player.m_6084_()) {
            world.ticks(1);
        }
        assertEquals(List.of("thelong:the_long_hello", "minecraft:f_12363_", "thelong:the_long_death_jumpscare"),
                sounds(world).stream().filter(sound -> !sound.equals("thelong:the_long_chase_music")).toList());
    }

    @Test
    void overlayGrowsFadesOverItsLastTicksAndFreezesWhilePaused() throws Exception {
        TestWorld world = new TestWorld();
        world.spawn(30.5D, 0.5D);
        world.ticks(141);
        GuiGraphics.Blit first = shown(world);
        assertEquals(1.0F, first.alpha());
        world.client.paused = true;
        world.ticks(5);
        assertEquals(List.of(first.width(), first.alpha()), List.of(shown(world).width(), shown(world).alpha()));
        world.client.paused = false;
        world.ticks(17);
        assertEquals(0.8F, shown(world).alpha(), 1.0E-6F);
        world.ticks(2);
        assertEquals(0.4F, shown(world).alpha(), 1.0E-6F);
        assertTrue(shown(world).width() > first.width());
        world.ticks(2);
        assertEquals(List.of(), world.client.gui.blits);
        assertEquals(List.of(), world.client.gui.fills);
    }

    @Test
    void chaseMusicLoopsWhileChasedAndStopsWhenTheChaseEnds() throws Exception {
        TestWorld world = new TestWorld();
        TheLongEntity theLong = world.spawn(30.5D, 0.5D);
        world.ticks(141);
        TheLongChaseMusic music = music(world).get(0);
        assertFalse(world.client.musicManager.playing);
        assertEquals(List.of(true, 0, 1.25F, true, SoundInstance.Attenuation.NONE),
                List.of(music.f_119578_, music.f_119579_, music.f_119573_, music.f_119582_, music.f_119580_));
        tame(world, theLong);
        world.ticks(1);
        assertEquals(List.of(), music(world));
    }

    @Test
    void chaseMusicFollowsANearerChaserStopsOnRemovalOrNoPlayerAndWaitsOutAPause() throws Exception {
        TestWorld world = new TestWorld();
        TheLongEntity far = world.spawn(30.5D, 0.5D);
        world.ticks(140);
        world.level.tick();
        world.client.paused = true;
        world.client.tick();
        assertEquals(List.of(), music(world));
        world.client.paused = false;
        world.ticks(1);
        TheLongChaseMusic farMusic = music(world).get(0);

        CompoundTag watched = new CompoundTag();
        watched.m_128405_("TheLongObservationTicks", 0);
        TheLongEntity near = ModEntities.THE_LONG.get().m_20615_(world.level);
        near.load(watched);
        near.m_7678_(-5.5D, 64.0D, 0.5D, 0.0F, 0.0F);
        world.level.m_7967_(near);
        world.ticks(1);
        assertNotSame(farMusic, music(world).get(0));
        assertEquals(1, music(world).size());

        near.m_146870_();
        far.m_146870_();
        world.ticks(1);
        assertEquals(List.of(), music(world));

        TheLongEntity another = world.spawn(30.5D, 0.5D);
        world.ticks(141);
        assertEquals(1, music(world).size());
        world.client.f_91074_ = null;
        world.ticks(1);
        assertEquals(List.of(), music(world));
    }

    @Test
    void rendererDrawsTheModelRaisedAndTurnedWithTheAnimationForWhatItDoes() throws Exception {
        TestWorld world = new TestWorld();
        TheLongEntity theLong = world.spawn(12.5D, 0.5D);
        world.ticks(1);
        TheLongRenderer renderer = (TheLongRenderer) world.client.renderers.get(ModEntities.THE_LONG.get());
        assertEquals(0.7F, renderer.f_114477_);
        assertEquals(new Vector3f(0.0F, 1.0F, 0.0F), renderer.lastPose.transformPosition(new Vector3f()));
        Vector3f turned = renderer.lastPose.transformDirection(new Vector3f(1.0F, 0.0F, 0.0F));
        assertEquals(-1.0F, turned.x, 1.0E-6F);
        assertEquals("animation.thelong.idle", animation(theLong));
        world.ticks(141);
        assertEquals("animation.thelong.chase", animation(theLong));
        tame(world, theLong);
        world.player.m_7678_(30.5D, 64.0D, 0.5D, 0.0F, 0.0F);
        world.ticks(2);
        assertEquals("animation.thelong.walk", animation(theLong));
    }

    private static String animation(TheLongEntity theLong) {
        return theLong.getAnimatableInstanceCache().controllers.controllers.get(0).currentAnimation.names.get(0);
    }
}
