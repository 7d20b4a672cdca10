// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public abstract class Level {
    public static final ResourceKey<Level> f_46428_ = new ResourceKey<>(new ResourceLocation("minecraft", "overworld"));
    public final boolean f_46443_;
    public final List<Entity> entities;
    public final List<SoundEvent> sounds = new ArrayList<>();
    private final RandomSource random;

    protected Level(boolean clientSide, List<Entity> entities, RandomSource random) {
        this.f_46443_ = clientSide;
        this.entities = entities;
        this.random = random;
    }

    public RandomSource m_213780_() { return random; }
    /**
     * Always succeeds by appending to the list, unlike Minecraft, which can refuse an entity, for
     * example one with a duplicate UUID.
     */
    public boolean m_7967_(Entity entity) { return entities.add(entity); }

    public Player m_46003_(UUID uuid) {
        return entities.stream().filter(entity -> entity instanceof Player && entity.m_20148_().equals(uuid))
                .map(Player.class::cast).findFirst().orElse(null);
    }

    public Player m_45930_(Entity entity, double distance) {
        return nearest(Player.class, entity, distance, player -> !player.m_5833_());
    }

    public <T extends Entity> T nearest(Class<T> type, Entity from, double distance, Predicate<? super T> test) {
        T nearest = null;
        for (Entity entity : entities) {
            if (type.isInstance(entity) && entity != from && test.test(type.cast(entity))
                    && from.m_20280_(entity) <= distance * distance && (nearest == null || from.m_20280_(entity) < from.m_20280_(nearest))) {
                nearest = type.cast(entity);
            }
        }
        return nearest;
    }
}
