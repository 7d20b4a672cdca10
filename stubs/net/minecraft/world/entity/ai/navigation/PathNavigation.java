// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.server.level.ServerLevel;

public class PathNavigation {
    private final Mob mob;
    private Entity target;
    private double speedModifier;

    public PathNavigation(Mob mob) { this.mob = mob; }

    public boolean m_5624_(Entity target, double speedModifier) {
        this.target = target;
        this.speedModifier = speedModifier;
        return true;
    }

    public void m_26573_() { target = null; }
    public boolean m_26571_() { return target == null; }

    /**
     * Steps the mob straight toward the target and stops one block short, unlike Minecraft, which
     * follows a computed path of nodes.
     */
    public void tick() {
        if (target == null) {
            return;
        }
        double dx = target.m_20185_() - mob.x;
        double dz = target.m_20189_() - mob.z;
        double distance = Math.sqrt(dx * dx + dz * dz);
        if (distance <= 1.0D) {
            target = null;
            return;
        }
        double step = Math.min(speedModifier * mob.attribute(Attributes.f_22279_), distance - 1.0D) / distance;
        mob.x += dx * step;
        mob.z += dz * step;
        mob.y = ((ServerLevel) mob.m_9236_()).m_6924_(null, Mth.m_14107_(mob.x), Mth.m_14107_(mob.z));
    }
}
