// Stand-in for Minecraft 1.20.1's GoalSelector.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GoalSelector {
    private final List<Goal> goals = new ArrayList<>();
    public final Set<Goal> running = new HashSet<>();

    /**
     * Priority is ignored here, so goals run in insertion order, unlike Minecraft.
     */
    public void m_25352_(int priority, Goal goal) { goals.add(goal); }

    public void m_25373_() {
        for (Goal goal : goals) {
            if (running.contains(goal) ? goal.m_8045_() : goal.m_8036_()) {
                running.add(goal);
                goal.m_8037_();
            } else running.remove(goal);
        }
    }
}
