// Stand-in for Minecraft's PrioritizedGoal, written from its callers; not Minecraft's code.
package net.minecraft;

public class class_4135 {
    final int priority;
    final class_1352 goal;
    boolean running;

    class_4135(int priority, class_1352 goal) {
        this.priority = priority;
        this.goal = goal;
    }
}
