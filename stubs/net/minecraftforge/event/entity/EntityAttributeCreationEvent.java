// Stand-in for Forge.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;

public class EntityAttributeCreationEvent {
    public void put(EntityType<? extends LivingEntity> type, AttributeSupplier attributes) {
        AttributeSupplier.BY_TYPE.put(type, attributes);
    }
}
