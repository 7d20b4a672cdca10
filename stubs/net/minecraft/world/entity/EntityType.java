// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public static final EntityType<Player> PLAYER = new EntityType<>(null, MobCategory.MISC, 0.6F, 1.8F);
    public static final EntityType<ItemEntity> ITEM = new EntityType<>(null, MobCategory.MISC, 0.25F, 0.25F);
    public final EntityFactory<T> factory;
    public final MobCategory category;
    public float width;
    public float height;

    public EntityType(EntityFactory<T> factory, MobCategory category, float width, float height) {
        this.factory = factory;
        this.category = category;
        this.width = width;
        this.height = height;
    }

    /**
     * PLAYER and ITEM have no factory here, so this throws NullPointerException for them, while
     * Minecraft creates items and returns null for players.
     */
    public T m_20615_(Level level) { return factory.create(this, level); }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityType<T> type;

        private Builder(EntityType<T> type) { this.type = type; }

        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(new EntityType<>(factory, category, 0.0F, 0.0F));
        }

        public Builder<T> m_20699_(float width, float height) {
            type.width = width;
            type.height = height;
            return this;
        }

        public EntityType<T> m_20712_(String id) { return type; }
    }
}
