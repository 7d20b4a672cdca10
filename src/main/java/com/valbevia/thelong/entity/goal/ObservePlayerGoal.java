/*
 * Makes TheLongEntity stand still and look at the nearest player while isObserving() is true.
 * m_8036_ asks the level for the nearest player within observationRange, rejects a null result and
 * players passing m_7500_ or m_5833_, and stores the match in observedPlayer. m_8045_ rechecks the
 * observing flag, m_6084_ and the squared range on each call. Both m_8056_ and every m_8037_ call
 * m_26573_ on the navigation, so any movement keeps being cancelled while the look control turns
 * toward the player.
 */
package com.valbevia.thelong.entity.goal;

import com.valbevia.thelong.entity.TheLongEntity;

import java.util.EnumSet;

import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

public final class ObservePlayerGoal extends Goal {
    private final TheLongEntity theLong;
    private final double observationRange;
    private Player observedPlayer;

    public ObservePlayerGoal(TheLongEntity theLong, double observationRange) {
        this.theLong = theLong;
        this.observationRange = observationRange;
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        if (!theLong.isObserving()) {
            return false;
        }

        Player nearestPlayer = theLong.m_9236_().m_45930_(theLong, observationRange);
        if (nearestPlayer == null || nearestPlayer.m_7500_() || nearestPlayer.m_5833_()) {
            return false;
        }

        observedPlayer = nearestPlayer;
        return true;
    }

    @Override
    public boolean m_8045_() {
        return theLong.isObserving()
                && observedPlayer != null
                && observedPlayer.m_6084_()
                && theLong.m_20280_(observedPlayer) <= observationRange * observationRange;
    }

    @Override
    public void m_8056_() {
        theLong.m_21573_().m_26573_();
    }

    @Override
    public void m_8041_() {
        observedPlayer = null;
    }

    @Override
    public void m_8037_() {
        theLong.m_21573_().m_26573_();
        theLong.m_21563_().m_24960_(observedPlayer, 30.0f, 30.0f);
    }
}
