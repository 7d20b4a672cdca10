/*
 * Points a tamed TheLongEntity at the entity that last hurt its owner. m_8036_ reads the owner's
 * m_21188_ entity and m_21213_ timestamp, and succeeds only when that timestamp differs from
 * lastHurtTimestamp and m_6779_ accepts the attacker. m_8056_ sets the target and records the
 * owner's current timestamp, so the same hit cannot start the goal a second time.
 */
package com.valbevia.thelong.entity.goal;

import com.valbevia.thelong.entity.TheLongEntity;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.target.TargetGoal;
import net.minecraft.world.entity.player.Player;

public final class OwnerDefendTargetGoal extends TargetGoal {
    private final TheLongEntity theLong;
    private LivingEntity attacker;
    private int lastHurtTimestamp;

    public OwnerDefendTargetGoal(TheLongEntity theLong) {
        super(theLong, false);
        this.theLong = theLong;
        this.m_7021_(EnumSet.of(Flag.TARGET));
    }

    @Override
    public boolean m_8036_() {
        Player owner = theLong.getOwner();
        if (!theLong.isTamed() || owner == null) {
            return false;
        }

        attacker = owner.m_21188_();
        int hurtTimestamp = owner.m_21213_();
        return attacker != null
                && hurtTimestamp != lastHurtTimestamp
                && theLong.m_6779_(attacker);
    }

    @Override
    public void m_8056_() {
        theLong.m_6710_(attacker);
        Player owner = theLong.getOwner();
        if (owner != null) {
            lastHurtTimestamp = owner.m_21213_();
        }
        super.m_8056_();
    }
}
