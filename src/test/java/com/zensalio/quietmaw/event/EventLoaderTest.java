/*
 * Runs the event loader through a TestGame. Some tests set the player's corruption meter, run many
 * ticks and check the printed output. Others place an armor stand through standOf and check when
 * the stand is removed, either by the instance in EventLoader's events list on server ticks or by
 * direct tick() calls.
 */
package com.zensalio.quietmaw.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.zensalio.quietmaw.TestGame;
import com.zensalio.quietmaw.data.PlayerDataEvents;
import com.zensalio.quietmaw.event.custom.ArmorStandMimicEvent;

import net.minecraft.class_1531;
import net.minecraft.class_238;

class EventLoaderTest {
    private final TestGame game = new TestGame();

    private static final class_238 EVERYWHERE = new class_238(-100, -64, -100, 100, 320, 100);

    /** Triggers the event until its 15% chance places a stand, and returns the stand. */
    private class_1531 standOf(ArmorStandMimicEvent event) {
        // Stops once any stand exists. At 15% per trigger, 300 misses in a row have odds near
        // 7e-22, so get(0) below almost never fails on an empty list.
        for (int i = 0; i < 300 && game.world.method_8390(class_1531.class, EVERYWHERE, s -> true).isEmpty(); i++) {
            event.trigger(game.alex, game.world);
        }
        return game.world.method_8390(class_1531.class, EVERYWHERE, s -> true).get(0);
    }

    private void corruption(int level) {
        // Writes straight into alex's player data, keyed by UUID, for the loader to read on its
        // next checks.
        PlayerDataEvents.PLAYER_DATA.get(game.alex.method_5667()).corruptionMeter = level;
    }

    @Test
    void nothingRunsBelowTheLowestMinimumLevel() throws Exception {
        corruption(0);
        assertEquals(List.of(), TestGame.output(() -> game.ticks(30000)));
    }

    @Test
    void eventsThePlayerReachesFireOverEnoughChecks() throws Exception {
        // At 5 only fake walking, from level 3, can run; each check fires it 20% of the time.
        corruption(5);
        List<String> lines = TestGame.output(() -> game.ticks(30000));
        // The checks are random, so the step count is random too and only loose bounds are
        // asserted.
        long steps = lines.stream().filter(l -> l.startsWith("[sound] minecraft:block.stone.step")).count();
        assertTrue(steps >= 3 && steps < 60 * 4, steps + " steps");
        assertTrue(lines.stream().allMatch(l -> l.startsWith("[sound] minecraft:block.stone.step") || l.startsWith("[particles] ")), lines.toString());
    }

    @Test
    void theServerTickRemovesTheRegisteredArmorStandAfter600Ticks() throws Exception {
        // Uses reflection to take the instance held in EventLoader's private events list, the one
        // the server tick drives.
        Field field = EventLoader.class.getDeclaredField("events");
        field.setAccessible(true);
        ArmorStandMimicEvent event = ((List<?>) field.get(null)).stream()
                .filter(ArmorStandMimicEvent.class::isInstance).map(ArmorStandMimicEvent.class::cast).findFirst().orElseThrow();
        class_1531 stand = standOf(event);

        // 599 ticks leave the stand in place, and the 600th removes it.
        game.ticks(599);
        assertFalse(stand.method_31481());
        game.ticks(1);
        assertTrue(stand.method_31481());
    }

    @Test
    void armorStandGoesWhenAPlayerComesWithin4Blocks() {
        ArmorStandMimicEvent event = new ArmorStandMimicEvent();
        class_1531 stand = standOf(event);
        event.tick();
        assertFalse(stand.method_31481());
        // Moves alex 3 blocks along x from the stand and keeps the stand's z.
        game.alex.method_5808(stand.method_19538().field_1352 + 3, 64, stand.method_19538().field_1350, 0, 0);
        event.tick();
        assertTrue(stand.method_31481());
    }
}
