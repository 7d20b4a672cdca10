// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;

public record AttributeSupplier(Map<Attribute, Double> values) {
    /** The attributes registered for each entity type; players have 20 health. */
    public static final Map<EntityType<?>, AttributeSupplier> BY_TYPE = new HashMap<>(Map.of(
            EntityType.PLAYER, new Builder().m_22268_(Attributes.f_22276_, 20.0D).m_22265_()));

    public static class Builder {
        private final Map<Attribute, Double> values = new HashMap<>();

        public Builder m_22268_(Attribute attribute, double value) {
            values.put(attribute, value);
            return this;
        }

        public AttributeSupplier m_22265_() { return new AttributeSupplier(Map.copyOf(values)); }
    }
}
