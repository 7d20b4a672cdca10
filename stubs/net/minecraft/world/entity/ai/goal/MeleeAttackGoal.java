// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class MeleeAttackGoal extends Goal {
    private final PathfinderMob mob;
    private final double speedModifier;
    private int cooldown;

    public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        LivingEntity target = mob.m_5448_();
        return target != null && target.m_6084_();
    }

    @Override
    public void m_8041_() { mob.m_21573_().m_26573_(); }

    @Override
    public void m_8037_() {
        LivingEntity target = mob.m_5448_();
        mob.m_21573_().m_5624_(target, speedModifier);
        double reach = mob.getType().width * 2.0D;
        cooldown = Math.max(cooldown - 1, 0);
        if (cooldown == 0 && mob.m_20280_(target) <= reach * reach + target.getType().width) {
            cooldown = 20;
            mob.m_7327_(target);
        }
    }
}
