/*
 * Keeps a tamed TheLongEntity moving toward its owner Player once the owner gets far away. m_8036_
 * picks the owner only when the entity is tamed, the owner is non-null and fails m_5833_, and the
 * owner is at least the start distance away; it then stores that player in owner. m_8045_ keeps
 * the goal running while owner passes m_6084_, the navigation's m_26571_ is false and the owner is
 * still beyond the stop distance. m_8056_ zeroes the repath counter, and m_8041_ clears owner and
 * calls m_26573_ on the navigation.
 */
package com.valbevia.thelong.entity.goal;

import com.valbevia.thelong.entity.TheLongEntity;

import java.util.EnumSet;

import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

public final class FollowTheLongOwnerGoal extends Goal {
    private final TheLongEntity theLong;
    private final double speedModifier;
    /**
     * Both thresholds are stored squared, so a startDistance of 10 is kept as 100 and compared
     * directly with the m_20280_ result.
     */
    private final float startDistanceSquared;
    private final float stopDistanceSquared;
    private Player owner;
    private int navigationUpdateTicks;

    public FollowTheLongOwnerGoal(TheLongEntity theLong, double speedModifier, float startDistance, float stopDistance) {
        this.theLong = theLong;
        this.speedModifier = speedModifier;
        this.startDistanceSquared = startDistance * startDistance;
        this.stopDistanceSquared = stopDistance * stopDistance;
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        Player possibleOwner = theLong.getOwner();
        if (!theLong.isTamed() || possibleOwner == null || possibleOwner.m_5833_()) {
            return false;
        }
        if (theLong.m_20280_(possibleOwner) < startDistanceSquared) {
            return false;
        }

        owner = possibleOwner;
        return true;
    }

    @Override
    public boolean m_8045_() {
        return owner != null
                && owner.m_6084_()
                && !theLong.m_21573_().m_26571_()
                && theLong.m_20280_(owner) > stopDistanceSquared;
    }

    @Override
    public void m_8056_() {
        navigationUpdateTicks = 0;
    }

    @Override
    public void m_8041_() {
        owner = null;
        theLong.m_21573_().m_26573_();
    }

    @Override
    public void m_8037_() {
        theLong.m_21563_().m_24960_(owner, 10.0f, theLong.m_8132_());
        // Pre-decrement after m_8056_ set 0 gives -1 on the first call, so a path is issued at
        // once; after that m_5624_ runs on every 10th call.
        if (--navigationUpdateTicks <= 0) {
            navigationUpdateTicks = 10;
            theLong.m_21573_().m_5624_(owner, speedModifier);
        }
    }
}
