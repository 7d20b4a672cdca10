/*
 * Lets TheLongEntity target the nearest Player only while it is untamed and canStartAttacking()
 * holds. The same two checks guard both m_8036_ and m_8045_, so a pursuit already under way ends
 * as soon as the entity becomes tamed or canStartAttacking() turns false.
 */
package com.valbevia.thelong.entity.goal;

import com.valbevia.thelong.entity.TheLongEntity;

import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;

public final class UntamedPlayerTargetGoal extends NearestAttackableTargetGoal<Player> {
    private final TheLongEntity theLong;

    public UntamedPlayerTargetGoal(TheLongEntity theLong) {
        super(theLong, Player.class, true);
        this.theLong = theLong;
    }

    @Override
    public boolean m_8036_() {
        return theLong.canStartAttacking()
                && !theLong.isTamed()
                && super.m_8036_();
    }

    @Override
    public boolean m_8045_() {
        return theLong.canStartAttacking()
                && !theLong.isTamed()
                && super.m_8045_();
    }
}
