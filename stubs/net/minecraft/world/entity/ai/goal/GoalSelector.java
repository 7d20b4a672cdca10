// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class GoalSelector {
    private final Map<Goal, Integer> priorities = new LinkedHashMap<>();
    private final Set<Goal> running = new LinkedHashSet<>();

    public void m_25352_(int priority, Goal goal) { priorities.put(goal, priority); }

    /**
     * Selects on every call and treats every goal as interruptible; Minecraft's mobs select every
     * second tick and keep goals that refuse interruption.
     */
    public void tick() {
        running.removeIf(goal -> !goal.m_8045_() && stop(goal));
        for (Map.Entry<Goal, Integer> entry : priorities.entrySet().stream().sorted(Map.Entry.comparingByValue()).toList()) {
            Goal goal = entry.getKey();
            if (running.contains(goal)
                    || running.stream().anyMatch(other -> priorities.get(other) <= entry.getValue() && shareFlag(goal, other))
                    || !goal.m_8036_()) {
                continue;
            }
            running.removeIf(other -> shareFlag(goal, other) && stop(other));
            goal.m_8056_();
            running.add(goal);
        }
        new ArrayList<>(running).forEach(Goal::m_8037_);
    }

    private static boolean stop(Goal goal) {
        goal.m_8041_();
        return true;
    }

    private static boolean shareFlag(Goal goal, Goal other) { return !Collections.disjoint(goal.flags, other.flags); }
}
