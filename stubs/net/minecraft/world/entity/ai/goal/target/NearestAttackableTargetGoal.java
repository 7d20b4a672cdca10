// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    private final Class<T> targetType;
    private T found;

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
        super(mob, mustSee);
        this.targetType = targetType;
        m_7021_(EnumSet.of(Flag.TARGET));
    }

    @Override
    public boolean m_8036_() {
        // Searches on every call; Minecraft searches on a random one in ten ticks.
        found = mob.m_9236_().nearest(targetType, mob, followRange(), mob::m_6779_);
        return found != null;
    }

    @Override
    public void m_8056_() { mob.m_6710_(found); }
}
