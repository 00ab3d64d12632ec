/*
 * Runs delayed and repeating jobs on the server, keyed by world. They are kept in one static map
 * shared by every caller. After initTickHandler registers an end-of-world-tick listener, each
 * world tick counts down that world's tasks and runs those that are due. Finished tasks are
 * removed, and the world's entry is dropped once its list is empty. Nothing runs until
 * initTickHandler has been called once.
 */
package com.zensalio.quietmaw.utility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_3218;

public class ScheduleTick {
    private static final Map<class_3218, List<DelayedTask>> tasks = new HashMap<>();

    public static void initTickHandler() {
        ServerTickEvents.END_WORLD_TICK.register(world -> {
            List<DelayedTask> worldTasks = tasks.get(world);
            if (worldTasks == null) return;

            // Copy to avoid concurrent modification
            List<DelayedTask> toRun = new ArrayList<>(worldTasks);
            for (DelayedTask task : toRun) {
                boolean shouldRemove = task.tick(); // run if countdown completes
                if (shouldRemove) {
                    worldTasks.remove(task);
                }
            }
            // Removing the empty list keeps worlds with no pending work out of the map.
            if (worldTasks.isEmpty()) {
                tasks.remove(world);
            }
        });
    }

    // Run a one-time task after delayTicks
    public static void scheduleTick(class_3218 world, int delayTicks, Runnable runnable) {
        // The countdown is decremented before it is checked, so a delay of 0 or 1 runs on the next
        // tick and 3 runs on the third.
        tasks.computeIfAbsent(world, w -> new ArrayList<>())
                .add(new DelayedTask(delayTicks, runnable));
    }

    // Run a repeating task every intervalTicks, stops if supplier returns false
    public static void scheduleRepeating(class_3218 world, int intervalTicks, Supplier<Boolean> task) {
        // With an interval of 20, the supplier is called on ticks 20, 40, 60 and so on, until it
        // returns false.
        tasks.computeIfAbsent(world, w -> new ArrayList<>())
                .add(new RepeatingTask(intervalTicks, task));
    }

    private static class DelayedTask {
        int ticksLeft;
        Runnable runnable;
        DelayedTask(int ticks, Runnable runnable) {
            this.ticksLeft = ticks;
            this.runnable = runnable;
        }

        public boolean tick() {
            ticksLeft--;
            if (ticksLeft <= 0) {
                runnable.run();
                return true; // delayed task is done
            }
            return false;
        }
    }

    private static class RepeatingTask extends DelayedTask {
        final Supplier<Boolean> task;
        final int interval;
        RepeatingTask(int interval, Supplier<Boolean> task) {
            // The no-op runnable is never run, because tick is overridden below.
            super(interval, () -> {}); // Reuse DelayedTask countdown
            this.interval = interval;
            this.task = task;
        }

        @Override
        public boolean tick() {
            ticksLeft--;
            if (ticksLeft <= 0) {
                if (!task.get()) {
                    return true; // stop repeating
                }
                // With an interval of 0 or less, the reset value is already due, so the supplier
                // is called every tick.
                ticksLeft = interval; // reset timer
            }
            return false;
        }
    }
}
