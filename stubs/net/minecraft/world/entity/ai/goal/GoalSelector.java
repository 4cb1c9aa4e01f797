// Stand-in for Minecraft (not the game).
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class GoalSelector {
    private final List<Goal> goals = new ArrayList<>();
    private final Set<Goal> running = new LinkedHashSet<>();

    /** Adds a goal; the priority only matters where goals compete, which they don't here. */
    public void m_25352_(int priority, Goal goal) {
        goals.add(goal);
    }

    /** As the game each tick: stops the goals that can't go on, starts those that can, then ticks the running ones. */
    public void tick() {
        running.removeIf(goal -> {
            if (goal.m_8045_()) {
                return false;
            }
            goal.m_8041_();
            return true;
        });
        for (Goal goal : goals) {
            if (!running.contains(goal) && goal.m_8036_()) {
                goal.m_8056_();
                running.add(goal);
            }
        }
        running.forEach(Goal::m_8037_);
    }
}
