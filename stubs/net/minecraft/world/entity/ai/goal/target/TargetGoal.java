// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

public abstract class TargetGoal extends Goal {
    protected final Mob mob;

    /**
     * mustSee is ignored here; Minecraft drops targets left unseen too long.
     */
    protected TargetGoal(Mob mob, boolean mustSee) {
        this.mob = mob;
    }

    protected double followRange() { return mob.attribute(Attributes.f_22277_); }

    @Override
    public boolean m_8045_() {
        LivingEntity target = mob.m_5448_();
        return target != null && mob.m_6779_(target) && mob.m_20280_(target) <= followRange() * followRange();
    }

    @Override
    public void m_8041_() { mob.m_6710_(null); }
}
