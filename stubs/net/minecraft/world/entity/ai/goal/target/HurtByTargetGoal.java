// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.world.entity.PathfinderMob;

public class HurtByTargetGoal extends TargetGoal {
    private int timestamp;

    /**
     * The classes to ignore are dropped here; Minecraft skips attackers of those types.
     */
    public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {
        super(mob, true);
        m_7021_(EnumSet.of(Flag.TARGET));
    }

    @Override
    public boolean m_8036_() {
        return mob.m_21213_() != timestamp && mob.m_21188_() != null && mob.m_6779_(mob.m_21188_());
    }

    @Override
    public void m_8056_() {
        mob.m_6710_(mob.m_21188_());
        timestamp = mob.m_21213_();
    }
}
