/*
 * Lets TheLongEntity target the nearest Monster only while it is tamed. Both m_8036_ and m_8045_
 * test isTamed() before the parent logic, so if that flag turns false, the next m_8045_ call ends
 * a target already chosen.
 */
package com.valbevia.thelong.entity.goal;

import com.valbevia.thelong.entity.TheLongEntity;

import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;

public final class TamedHostileTargetGoal extends NearestAttackableTargetGoal<Monster> {
    private final TheLongEntity theLong;

    public TamedHostileTargetGoal(TheLongEntity theLong) {
        super(theLong, Monster.class, true);
        this.theLong = theLong;
    }

    @Override
    public boolean m_8036_() {
        return theLong.isTamed() && super.m_8036_();
    }

    @Override
    public boolean m_8045_() {
        return theLong.isTamed() && super.m_8045_();
    }
}
