// Stand-in for Minecraft's GoalSelector, written from its callers; not Minecraft's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class class_1355 {
    private final Set<class_4135> goals = new LinkedHashSet<>();

    public void method_6277(int priority, class_1352 goal) {
        goals.add(new class_4135(priority, goal));
    }

    public void method_6280(class_1352 goal) {
        goals.removeIf(entry -> entry.goal == goal);
    }

    public Set<class_4135> method_35115() {
        return goals;
    }

    /**
     * In priority order: running goals that should not continue stop, goals whose canStart holds
     * start, then each running goal ticks.
     */
    public void method_6275() {
        List<class_4135> ordered = new ArrayList<>(goals);
        ordered.sort(Comparator.comparingInt(g -> g.priority));
        for (class_4135 entry : ordered) {
            if (entry.running && !entry.goal.method_6266()) {
                entry.running = false;
                entry.goal.method_6270();
            }
        }
        // Controls are ignored here, so every goal that can start runs. In Minecraft only one goal
        // at a time holds each control.
        for (class_4135 entry : ordered) {
            if (!entry.running && entry.goal.method_6264()) {
                entry.running = true;
                entry.goal.method_6269();
            }
        }
        for (class_4135 entry : ordered) {
            if (entry.running) entry.goal.method_6268();
        }
    }
}
