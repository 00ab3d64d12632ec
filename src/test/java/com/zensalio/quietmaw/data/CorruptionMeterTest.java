/*
 * Checks both ways the corruption meter changes. One is the JSON file, saved on leaving and loaded
 * on rejoining. The other is the daily increase of 2, driven by the world's time of day.
 */
package com.zensalio.quietmaw.data;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;
import com.zensalio.quietmaw.TestGame;

import net.minecraft.class_3222;

class CorruptionMeterTest {
    private final TestGame game = new TestGame();

    /**
     * Joins a player the way TestGame joins Alex, so the join handlers put its data into
     * PLAYER_DATA.
     */
    private class_3222 connect(GameProfile profile) {
        class_3222 player = new class_3222(game.server, game.world, profile);
        game.server.method_3760().method_14582(profile);
        game.server.method_3760().method_14570(player);
        return player;
    }

    @Test
    void theMeterIsSavedOnLeavingAndLoadedOnTheNextJoin() throws Exception {
        GameProfile profile = new GameProfile(UUID.randomUUID(), "Sam");
        class_3222 sam = connect(profile);
        assertEquals(0, PlayerDataEvents.PLAYER_DATA.get(profile.getId()).corruptionMeter);
        for (int i = 0; i < 3; i++) {
            // Each addcorruption adds 10, so three runs give 30, and the run after rejoining gives
            // 40.
            game.server.method_3734().method_9235().execute("addcorruption", sam.method_5671());
        }
        game.server.method_3760().method_14611(sam);

        Path file = Path.of("QuietMaw/data", profile.getId() + ".json");
        // The exact string pins Gson's compact output of the single field.
        assertEquals("{\"corruptionMeter\":30}", Files.readString(file));
        sam = connect(profile);
        game.server.method_3734().method_9235().execute("addcorruption", sam.method_5671());
        assertEquals(40, PlayerDataEvents.PLAYER_DATA.get(profile.getId()).corruptionMeter);
        Files.delete(file);
    }

    @Test
    void eachNewDayAddsTwoOnceToOnlinePlayers() {
        PlayerCorruptionData data = PlayerDataEvents.PLAYER_DATA.get(game.alex.method_5667());
        // Far past any day that another test reached, since the last recorded day is kept for the JVM.
        game.world.method_29199(24000L * 1000 - 2);
        game.ticks(1);
        int before = data.corruptionMeter;
        game.ticks(1);
        assertEquals(before + 2, data.corruptionMeter);
        game.ticks(500);
        assertEquals(before + 2, data.corruptionMeter);
        // 24000 × 1001 - 1 = 24023999, one tick before day 1001 starts and adds another 2.
        game.world.method_29199(24000L * 1001 - 1);
        game.ticks(1);
        assertEquals(before + 4, data.corruptionMeter);
        // An operator sets the time back a day: the next new day counts again.
        game.world.method_29199(24000L * 1000 - 2);
        game.ticks(1);
        assertEquals(before + 4, data.corruptionMeter);
        game.ticks(1);
        assertEquals(before + 6, data.corruptionMeter);
    }
}
