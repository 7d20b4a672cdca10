package com.valbevia.thelong;

import com.valbevia.thelong.entity.ModEntities;
import com.valbevia.thelong.entity.TheLongEntity;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.ModLoader;

/**
 * The host for one test: the mod loaded as Forge loads it, an overworld by day (or the given level)
 * with one survival player at 0.5, 64, 0.5, and the client joined to it.
 */
final class TestWorld {
    final ServerLevel level;
    final ServerPlayer player;
    final Minecraft client = Minecraft.m_91087_();

    TestWorld(ResourceKey<Level> dimension, long dayTime) throws Exception {
        ModLoader.load(TheLongMod.class);
        level = new ServerLevel(dimension, 7L);
        level.dayTime = dayTime;
        player = new ServerPlayer(level);
        player.m_7678_(0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
        level.m_7967_(player);
        // A client without a level drops what an earlier test left playing or showing.
        client.f_91073_ = null;
        client.paused = false;
        for (int i = 0; i < 22; i++) {
            client.tick();
        }
        client.soundManager.playing.clear();
        client.musicManager.playing = true;
        client.f_91073_ = new ClientLevel(level);
        client.f_91074_ = new LocalPlayer(client.f_91073_, player);
    }

    TestWorld() throws Exception {
        this(Level.f_46428_, 1000L);
    }

    TheLongEntity spawn(double x, double z) {
        TheLongEntity theLong = ModEntities.THE_LONG.get().m_20615_(level);
        theLong.m_7678_(x, 64.0D, z, 0.0F, 0.0F);
        level.m_7967_(theLong);
        return theLong;
    }

    /** Server ticks (none while paused, as an integrated server), client ticks and frames. */
    void ticks(int count) {
        for (int i = 0; i < count; i++) {
            if (!client.paused) {
                level.tick();
            }
            client.tick();
            client.frame();
        }
    }

    List<TheLongEntity> theLongs() {
        return level.entities.stream().filter(TheLongEntity.class::isInstance).map(TheLongEntity.class::cast).toList();
    }

    /** A type of the host's own, with attributes, for the villagers, animals and mobs the tests need. */
    static <T extends Entity> EntityType<T> type() {
        EntityType<T> type = new EntityType<>(null, MobCategory.CREATURE, 0.6F, 1.8F);
        DefaultAttributes.SUPPLIERS.put(type, new AttributeSupplier.Builder().m_22268_(Attributes.f_22276_, 20.0D).m_22265_());
        return type;
    }
}
