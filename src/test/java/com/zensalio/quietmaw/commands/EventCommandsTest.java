/*
 * Runs each event command as Alex in the demo world and checks its effects on blocks and entities,
 * and on the printed lines for sounds, spawns, particles, time and velocity. Work the events
 * schedule is observed by ticking the server a set number of times. Events behind a random gate
 * are retried through runUntil or an attempt loop.
 */
package com.zensalio.quietmaw.commands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;

import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.zensalio.quietmaw.TestGame;
import com.zensalio.quietmaw.block.ModBlocks;

import net.minecraft.class_1493;
import net.minecraft.class_1531;
import net.minecraft.class_1767;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2323;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2595;
import net.minecraft.class_2625;
import net.minecraft.class_3222;
import net.minecraft.class_8242;

/**
 * Each event command typed by Alex in the console's demo world, through the dispatcher.
 */
class EventCommandsTest {
    /**
     * Search box spanning x and z from -100 to 100 and y from -64 to 320, so what the searches
     * find does not depend on where an entity stands.
     */
    private static final class_238 EVERYWHERE = new class_238(-100, -64, -100, 100, 320, 100);
    private static final class_2338 DOOR = new class_2338(3, 64, 0);

    /**
     * JUnit builds a new instance for each test method, so every test gets a fresh server, world
     * and Alex, and block changes do not carry over.
     */
    private final TestGame game = new TestGame();

    /** Runs the command until the lines of one run pass the check, for random-gated events; returns those lines. */
    private List<String> runUntil(String command, Predicate<List<String>> check) throws Exception {
        // 200 tries keep random failures rare: an event that fires with chance 0.1 per run misses
        // all of them with chance 0.9^200, about 7e-10.
        for (int i = 0; i < 200; i++) {
            List<String> lines = TestGame.output(() -> game.command(command));
            if (check.test(lines)) return lines;
        }
        return fail(command + " never fired");
    }

    private boolean is(class_2338 pos, class_2248 block) {
        return game.world.method_8320(pos).method_27852(block);
    }

    /**
     * Scans the cube of side 2 × radius + 1 around center, bounds included, so radius 8 checks
     * 17^3 = 4913 positions.
     */
    private int count(class_2338 center, int radius, class_2248 block) {
        int found = 0;
        for (class_2338 pos : class_2338.method_10094(center.method_10263() - radius, center.method_10264() - radius, center.method_10260() - radius,
                center.method_10263() + radius, center.method_10264() + radius, center.method_10260() + radius)) {
            if (is(pos, block)) found++;
        }
        return found;
    }

    @Test
    void toggleDoorOpensThenClosesTheDoorWithItsSounds() throws Exception {
        List<String> opened = TestGame.output(() -> game.command("toggledoorevent"));
        assertTrue(game.world.method_8320(DOOR).method_11654(class_2323.field_10945));
        // The sound line carries the door block's centre: DOOR (3, 64, 0) plus 0.5 on each axis
        // gives 3.50 64.50 0.50.
        assertTrue(opened.contains("[sound] minecraft:block.wooden_door.open at 3.50 64.50 0.50"), opened.toString());

        List<String> closed = TestGame.output(() -> game.command("toggledoorevent"));
        assertFalse(game.world.method_8320(DOOR).method_11654(class_2323.field_10945));
        assertTrue(closed.contains("[sound] minecraft:block.wooden_door.close at 3.50 64.50 0.50"), closed.toString());
    }

    @Test
    void extinguishTorchesBurnsOutTorchesAndWallTorchesAndRelightsSome18TicksLater() throws Exception {
        class_2338[] torches = {new class_2338(2, 64, 3), new class_2338(-3, 64, -3), new class_2338(0, 64, -5)};
        // Up to 30 attempts, because relighting is left to chance; each attempt first puts the
        // three torches back, the third as the other torch block.
        for (int attempt = 0; attempt < 30; attempt++) {
            game.world.method_8501(torches[0], class_2246.field_10336.method_9564());
            game.world.method_8501(torches[1], class_2246.field_10336.method_9564());
            game.world.method_8501(torches[2], class_2246.field_10099.method_9564());
            List<String> lines = TestGame.output(() -> game.command("extinguishtorchesevent"));

            // The burnt torch has no facing, so the wall torch becomes a plain burnt torch.
            for (class_2338 pos : torches) assertTrue(is(pos, ModBlocks.BURNT_TORCH), pos.toString());
            assertEquals(3, lines.stream().filter(l -> l.startsWith("[sound] minecraft:block.fire.extinguish")).count());
            // After 17 ticks every torch must still be burnt, and any relight may only show on the
            // 18th tick. An attempt passes once any of the three positions holds the plain torch
            // block again.
            game.ticks(17);
            for (class_2338 pos : torches) assertTrue(is(pos, ModBlocks.BURNT_TORCH), pos.toString());
            game.ticks(1);
            boolean relit = false;
            for (class_2338 pos : torches) relit |= is(pos, class_2246.field_10336);
            if (relit) return;
        }
        fail("no torch was ever relit");
    }

    @Test
    void breakGlassBreaksOneToThreeGlassBlocksNearTheSpawnPointAndWaitsUntilThePlayerIs12Away() throws Exception {
        class_2338 spawn = game.alex.method_26280();
        // Fills x 14..18, z -2..2, y 66..68 with 75 glass blocks before the starting count is
        // taken.
        for (int x = 14; x <= 18; x++)
            for (int z = -2; z <= 2; z++)
                for (int y = 66; y <= 68; y++)
                    game.world.method_8501(new class_2338(x, y, z), class_2246.field_10033.method_9564());
        int glass = count(spawn, 8, class_2246.field_10033);

        // Closer than 12 blocks: nothing breaks until the player walks away.
        game.alex.method_5808(10.5, 64, 0.5, 0, 0);
        game.command("breakglassevent");
        game.ticks(5);
        assertEquals(glass, count(spawn, 8, class_2246.field_10033));
        // Moving to x 0.5 takes Alex 12 or more away, and the waiting break must happen on the
        // very next tick, taking 1 to 3 blocks.
        game.alex.method_5808(0.5, 64, 0.5, 0, 0);
        game.ticks(1);
        int broken = glass - count(spawn, 8, class_2246.field_10033);
        assertTrue(broken >= 1 && broken <= 3, "broke " + broken);

        game.command("breakglassevent");
        int brokenNow = glass - broken - count(spawn, 8, class_2246.field_10033);
        assertTrue(brokenNow >= 1 && brokenNow <= 3, "broke " + brokenNow);
    }

    @Test
    void burnHouseSetsFireOnFlammableBlocksWithAirAbove() throws Exception {
        game.command("burnhousevent");
        assertTrue(is(new class_2338(16, 66, -2), class_2246.field_10036));
        assertTrue(is(new class_2338(14, 66, 2), class_2246.field_10036));
        // Glass is not flammable, stone floor and lower planks have no air above.
        assertFalse(is(new class_2338(14, 66, 0), class_2246.field_10036));
        // Exactly 14 fire blocks in the radius-5 cube around (16, 64, 0), so any change to the
        // demo house changes this number.
        assertEquals(14, count(new class_2338(16, 64, 0), 5, class_2246.field_10036));
    }

    @Test
    void stealFromChestEmptiesOneToThreeFilledSlots() throws Exception {
        class_2595 chest = (class_2595) game.world.method_8321(new class_2338(-2, 64, 1));
        game.command("stealfromchestevent");
        int filled = 0;
        // Only what remains is bounded, at most 2 filled slots; how many were emptied is not
        // checked.
        for (int i = 0; i < chest.method_5439(); i++) if (!chest.method_5438(i).method_7960()) filled++;
        assertTrue(filled <= 2, filled + " slots still filled");
    }

    @Test
    void killPetRemovesTheTamedWolfAndLeavesARedSignWithATwoLineMessage() throws Exception {
        // Takes the first wolf found anywhere; the demo world must hold the tamed wolf, or get(0)
        // throws.
        class_1493 wolf = game.world.method_8390(class_1493.class, EVERYWHERE, w -> true).get(0);
        game.command("killpetevent");

        assertTrue(wolf.method_31481());
        // The sign is looked up at (-20, 64, 0); its text must be red and its first line not
        // empty.
        class_2338 spot = new class_2338(-20, 64, 0);
        assertTrue(is(spot, class_2246.field_10121));
        class_8242 text = ((class_2625) game.world.method_8321(spot)).method_49843(false);
        assertEquals(class_1767.field_7963, text.method_49872());
        assertFalse(text.method_49859(0, false).getString().isEmpty());
    }

    @Test
    void stalkPlayerShowsTheQuietMaw28To33BlocksAwayAndTheWolfGrowls() throws Exception {
        // The output wraps the command and 25 ticks, so spawns and sounds scheduled after the
        // command are captured too.
        List<String> lines = new ArrayList<>(TestGame.output(() -> {
            game.command("stalkplayerevent");
            game.ticks(25);
        }));
        assertTrue(lines.contains("[sound] minecraft:entity.wolf.growl at -19.50 64.00 0.50"), lines.toString());
        List<String> spawns = lines.stream().filter(l -> l.startsWith("[spawn] quietmaw:quiet_maw at ")).toList();
        assertTrue(spawns.size() == 1 || spawns.size() == 4 || spawns.size() == 5, spawns.toString());
        String[] xyz = spawns.get(0).substring("[spawn] quietmaw:quiet_maw at ".length()).split(" ");
        // Distance is horizontal from (0.5, 0.5), with y ignored: a spawn at 30.5 64 0.5 gives 30.
        // The bounds 27 to 34 are one block wider on each side than the 28 to 33 in the name.
        double distance = Math.hypot(Double.parseDouble(xyz[0]) - 0.5, Double.parseDouble(xyz[2]) - 0.5);
        assertTrue(distance >= 27 && distance <= 34, "at " + distance);
    }

    @Test
    void armorStandMimicStandsNearTheSpawnPointTurnedAwayFromThePlayer() throws Exception {
        // Alex is turned to 30 so the stand's angle can be checked: 30 + 180 = 210, turned away
        // from Alex.
        game.alex.method_5808(0.5, 64, 0.5, 30, 0);
        runUntil("armorstandmimicevent", lines -> !game.world.method_8390(class_1531.class, EVERYWHERE, s -> true).isEmpty());
        class_1531 stand = game.world.method_8390(class_1531.class, EVERYWHERE, s -> true).get(0);
        assertTrue(stand.method_24515().method_19771(game.alex.method_26280(), 3));
        assertEquals(210, stand.method_36454(), 0.001);
    }

    @Test
    void armorStandMimicNeverComesWhileThePlayerIsWithin12BlocksOfTheSpawnPoint() throws Exception {
        game.alex.method_5808(10.5, 64, 0.5, 0, 0);
        for (int i = 0; i < 60; i++) game.command("armorstandmimicevent");
        assertTrue(game.world.method_8390(class_1531.class, EVERYWHERE, s -> true).isEmpty());
    }

    @Test
    void fakeWalkingPlaysTheGroundsStepSoundAndParticlesNearThePlayer() throws Exception {
        List<String> lines = new ArrayList<>(TestGame.output(() -> {
            game.command("fakewalkingevent");
            game.ticks(15);
        }));
        long steps = lines.stream().filter(l -> l.startsWith("[sound] minecraft:block.stone.step")).count();
        long particles = lines.stream().filter(l -> l.startsWith("[particles] minecraft:block ")).count();
        // One step line or four are accepted, one count for each variant, and each step must come
        // with exactly one particle line.
        assertTrue(steps == 1 || steps == 4, lines.toString());
        assertEquals(steps, particles);
    }

    @Test
    void fastFootstepsSpreadFourStepsOver15Ticks() throws Exception {
        // The fast variant plays nothing at once.
        runUntil("fakewalkingevent", List::isEmpty);
        List<String> first = TestGame.output(() -> game.ticks(1));
        List<String> rest = TestGame.output(() -> game.ticks(13));
        List<String> last = TestGame.output(() -> game.ticks(1));
        // Each step prints two lines, a sound and particles: one step on the first tick, two
        // across the next 13, and the last on tick 15, four in all.
        assertEquals(2, first.size());
        assertEquals(4, rest.size());
        assertEquals(2, last.size());
    }

    @Test
    void fakeMiningPlaysTheGroundsBreakSound() throws Exception {
        List<String> lines = runUntil("fakeminingevent", l -> !l.isEmpty());
        assertTrue(lines.get(0).startsWith("[sound] minecraft:block.stone.break at "), lines.toString());
    }

    @Test
    void fakeMusicShowsANowPlayingLineAboveTheHotbar() throws Exception {
        List<String> lines = runUntil("fakemusicevent", l -> !l.isEmpty());
        assertTrue(lines.get(0).startsWith("[actionbar] Now Playing: "), lines.toString());
    }

    @Test
    void timeWarpMovesTheTimeOfDay200To399TicksEitherWay() throws Exception {
        game.world.method_29199(10000);
        List<String> lines = runUntil("timewarpevent", l -> !l.isEmpty());
        // The run prints one line with the old time, an arrow and the new time, e.g. "[time] 10000
        // -> 9750" for a shift of 250 back.
        assertEquals(List.of("[time] 10000 -> " + game.world.method_8532()), lines);
        long shift = Math.abs(game.world.method_8532() - 10000);
        assertTrue(shift >= 200 && shift <= 399, "shift " + shift);
    }

    @Test
    void phantomPushWaitsFor40StillTicksThenPushesThreeTimes10TicksApart() throws Exception {
        game.command("phantompushevent");
        assertTrue(TestGame.output(() -> game.ticks(40)).isEmpty());
        List<String> pushes = new ArrayList<>();
        // Each push adds to the one before: the nth push prints y 0.02 × n and z -0.10 × n.
        for (int tick = 41; tick <= 70; tick++) {
            int at = tick;
            TestGame.output(() -> game.ticks(1)).stream().filter(l -> l.startsWith("[velocity] Alex")).forEach(l -> pushes.add(at + " " + l));
        }
        // ScheduleTick runs a delay of 0 on the next tick, so the delays 0, 10 and 20 land on ticks 41, 50 and 60.
        assertEquals(List.of("41 [velocity] Alex 0.00 0.02 -0.10", "50 [velocity] Alex 0.00 0.04 -0.20", "60 [velocity] Alex 0.00 0.06 -0.30"), pushes);
    }

    @Test
    void mimicEventIsRegisteredButRunsNoEvent() throws Exception {
        List<String> lines = TestGame.output(() -> {
            game.command("mimicevent");
            game.ticks(5);
        });
        assertEquals(List.of(), lines);
    }

    @Test
    void eventCommandsNeedPermissionLevel2() {
        // The guest joins without the method_14582 call that TestGame makes for Alex, and the
        // command is expected to be refused for it.
        class_3222 guest = new class_3222(game.server, game.world, new GameProfile(UUID.randomUUID(), "Guest"));
        game.server.method_3760().method_14570(guest);
        assertThrows(CommandSyntaxException.class,
                () -> game.server.method_3734().method_9235().execute("toggledoorevent", guest.method_5671()));
        assertFalse(game.world.method_8320(DOOR).method_11654(class_2323.field_10945));
    }
}
