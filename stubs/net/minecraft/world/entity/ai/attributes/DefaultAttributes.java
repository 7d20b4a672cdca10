// Stand-in for Minecraft's DefaultAttributes: the attributes registered for each entity type; players have 20 health.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;

public final class DefaultAttributes {
    public static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>(Map.of(
            EntityType.PLAYER, new AttributeSupplier.Builder().m_22268_(Attributes.f_22276_, 20.0D).m_22265_()));
}
