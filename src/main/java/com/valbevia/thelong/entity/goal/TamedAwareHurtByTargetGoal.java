/*
 * Narrows the inherited hurt-by targeting for TheLongEntity. Before the parent check runs, m_8036_
 * requires a non-null m_21188_ attacker, canStartAttacking() and m_6779_ on that attacker, and &&
 * stops at the first check that fails.
 */
package com.valbevia.thelong.entity.goal;

import com.valbevia.thelong.entity.TheLongEntity;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;

public final class TamedAwareHurtByTargetGoal extends HurtByTargetGoal {
    private final TheLongEntity theLong;

    public TamedAwareHurtByTargetGoal(TheLongEntity theLong) {
        super(theLong);
        this.theLong = theLong;
    }

    @Override
    public boolean m_8036_() {
        LivingEntity attacker = theLong.m_21188_();
        return attacker != null
                && theLong.canStartAttacking()
                && theLong.m_6779_(attacker)
                && super.m_8036_();
    }
}
