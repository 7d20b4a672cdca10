// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;

public class LookControl {
    public Entity lookAt;

    /**
     * Only remembers the entity; nothing turns here, unlike Minecraft.
     */
    public void m_24960_(Entity entity, float maxYaw, float maxPitch) { lookAt = entity; }
}
