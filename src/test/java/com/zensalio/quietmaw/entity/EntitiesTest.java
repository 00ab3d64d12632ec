/*
 * Spawns a Quiet Maw or a Mimic in the demo world near Alex, ticks the server and checks movement,
 * facing, removal and naming. A maw must flee a player 10 blocks off and vanish once a wall stands
 * between them, but stay and face a player 40 blocks off. A mimic walks 0.3 per tick toward Alex
 * and opens the door on its way.
 */
package com.zensalio.quietmaw.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.zensalio.quietmaw.TestGame;
import com.zensalio.quietmaw.entity.custom.MimicEntity;
import com.zensalio.quietmaw.entity.custom.QuietMawEntity;

import net.minecraft.class_2246;
import net.minecraft.class_2323;
import net.minecraft.class_2338;

class EntitiesTest {
    private final TestGame game = new TestGame();

    private QuietMawEntity maw(double x, double z) {
        QuietMawEntity maw = ModEntities.QUIET_MAW.method_5883(game.world);
        maw.method_5808(x, 64, z, 0, 0);
        game.world.method_8649(maw);
        return maw;
    }

    @Test
    void aMawWithAPlayer10BlocksAwayFleesFacingItsWayAndVanishesBehindAWall() {
        QuietMawEntity maw = maw(10.5, 0.5);
        game.ticks(5);
        assertFalse(maw.method_31481());
        // 5 ticks at 1.6 times its speed of 0.2, straight away from the player along +x.
        assertEquals(10.5 + 5 * 0.32, maw.method_19538().field_1352, 1.0E-6);
        assertEquals(0.5, maw.method_19538().field_1350, 1.0E-6);
        // The angle -90 is expected while fleeing along +x, and 90 in the next test when facing
        // back toward the player.
        assertEquals(-90F, maw.method_36454(), 1.0E-3);

        // A stone wall at x 6, 7 wide and 4 high, stands between the maw near x 12.1 and the
        // player; the maw must last 5 more ticks and be gone on the 6th.
        for (int y = 64; y <= 67; y++)
            for (int z = -3; z <= 3; z++)
                game.world.method_8501(new class_2338(6, y, z), class_2246.field_10340.method_9564());
        game.ticks(5);
        assertFalse(maw.method_31481());
        game.ticks(1);
        assertTrue(maw.method_31481());
    }

    @Test
    void aMawWithThePlayer40BlocksAwayLookingElsewhereStaysAndFacesThePlayer() {
        QuietMawEntity maw = maw(40.5, 0.5);
        game.ticks(100);
        assertFalse(maw.method_31481());
        assertEquals(40.5, maw.method_19538().field_1352, 1.0E-6);
        assertEquals(90F, maw.method_36454(), 1.0E-3);
    }

    @Test
    void aFlickerWithLifespan3IsGoneAfter3Ticks() {
        QuietMawEntity flicker = ModEntities.QUIET_MAW.method_5883(game.world);
        flicker.isFlickering = true;
        // Lifespan 3 means the flicker is still there after 2 ticks and removed on the 3rd.
        flicker.flickerLifespan = 3;
        flicker.method_5808(40.5, 64, 0.5, 0, 0);
        game.world.method_8649(flicker);
        game.ticks(2);
        assertFalse(flicker.method_31481());
        game.ticks(1);
        assertTrue(flicker.method_31481());
    }

    @Test
    void aMimicWalksTowardThePlayerAndOpensTheClosedDoorBesideIt() {
        MimicEntity mimic = ModEntities.MIMIC.method_5883(game.world);
        mimic.method_5808(10.5, 64, 0.5, 0, 0);
        game.world.method_8649(mimic);
        class_2338 door = new class_2338(3, 64, 0);

        game.ticks(10);
        // Ten ticks at 0.3 per tick move it from 10.5 to 7.5, short of the door at x 3, which must
        // still be closed; by tick 24 it must be open.
        assertEquals(10.5 - 10 * 0.3, mimic.method_19538().field_1352, 1.0E-6);
        assertFalse(game.world.method_8320(door).method_11654(class_2323.field_10945));
        game.ticks(14);
        assertTrue(game.world.method_8320(door).method_11654(class_2323.field_10945));
        game.ticks(20);
        assertTrue(mimic.method_5858(game.alex) <= 2.5 + 0.5);
    }

    @Test
    void aMimicShowsItsProfilesNameOrItsDefaultName() {
        MimicEntity mimic = ModEntities.MIMIC.method_5883(game.world);
        assertEquals("entity.quietmaw.mimic", mimic.method_5476().getString());
        mimic.setMimicProfile(game.alex.method_7334());
        assertEquals("Alex", mimic.method_5476().getString());
    }
}
