/*
 * Checks ScheduleTick's one-shot and repeating tasks against TestGame ticks. It tests when each
 * task runs, that a one-shot task runs only once, that a repeating task stops once it returns
 * false, and that a task runs only on its own world's ticks.
 */
package com.zensalio.quietmaw.utility;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.zensalio.quietmaw.TestGame;

class ScheduleTickTest {
    private final TestGame game = new TestGame();

    @Test
    void delayedTasksRunOnTheirTickAndZeroWaitsForTheNextOne() {
        List<String> ran = new ArrayList<>();
        ScheduleTick.scheduleTick(game.world, 0, () -> ran.add("0"));
        ScheduleTick.scheduleTick(game.world, 1, () -> ran.add("1"));
        ScheduleTick.scheduleTick(game.world, 5, () -> ran.add("5"));
        // Scheduling alone runs nothing, even with a delay of 0.
        assertEquals(List.of(), ran);
        game.ticks(1);
        assertEquals(List.of("0", "1"), ran);
        game.ticks(3);
        assertEquals(List.of("0", "1"), ran);
        game.ticks(1);
        // The delay-5 task runs after 1 + 3 + 1 = 5 ticks.
        assertEquals(List.of("0", "1", "5"), ran);
        game.ticks(10);
        assertEquals(3, ran.size());
    }

    @Test
    void repeatingTaskRunsEveryIntervalUntilItReturnsFalse() {
        int[] runs = {0};
        // Runs on ticks 3, 6, 9 and 12. The counter reaches 1, 2 and 3 and returns true each time,
        // then reaches 4, where 4 < 4 is false and the task stops.
        ScheduleTick.scheduleRepeating(game.world, 3, () -> ++runs[0] < 4);
        game.ticks(2);
        assertEquals(0, runs[0]);
        game.ticks(1);
        assertEquals(1, runs[0]);
        game.ticks(9);
        assertEquals(4, runs[0]);
        game.ticks(30);
        assertEquals(4, runs[0]);
    }

    @Test
    void tasksRunOnlyInTheirOwnWorld() {
        TestGame other = new TestGame();
        List<String> ran = new ArrayList<>();
        ScheduleTick.scheduleTick(other.world, 1, () -> ran.add("other"));
        // Ticks of game never reach the task scheduled in the other world.
        game.ticks(3);
        assertEquals(List.of(), ran);
        other.ticks(1);
        assertEquals(List.of("other"), ran);
    }
}
