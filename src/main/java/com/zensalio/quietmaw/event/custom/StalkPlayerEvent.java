/*
 * Spawns a QuietMawEntity 28 to 33 blocks from the player at a spot the player can see. A coin
 * flip decides between one standing entity and a short run of flickering copies. Afterwards the
 * player's tamed wolves within 50 blocks play a sound. The spot search matches MimicEvent: up to
 * 500 ring samples grounded by findGroundBelow and checked with an eye-level ray, then a fallback
 * 8 blocks behind the player's facing.
 */
package com.zensalio.quietmaw.event.custom;

import com.zensalio.quietmaw.Quietmaw;
import com.zensalio.quietmaw.entity.ModEntities;
import com.zensalio.quietmaw.entity.custom.QuietMawEntity;
import com.zensalio.quietmaw.event.EventLoader;
import com.zensalio.quietmaw.utility.ScheduleTick;

import java.util.Random;

import net.minecraft.class_1493;
import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3959;

public class StalkPlayerEvent implements EventLoader.CorruptionEvent {
    private static final Random random = new Random();


    @Override
    public void trigger(class_3222 player, class_3218 world) {
        // Any exception is logged; the wolves do not growl if spawning threw.
        try {
            class_243 spawnPos = findForcedValidSpot(player, world);
            // Null only when both the ring samples and the fallback spot lacked ground below them.
            if (spawnPos == null) {
                Quietmaw.LOGGER.warn("Stalk event could not find a valid spawn position.");
                return;
            }
            boolean spawnNormally = random.nextBoolean();
            if (spawnNormally) {
                spawnQuietMaw(world, spawnPos);
            } else {
                flickerQuietMaw(world, spawnPos);
            }

            // Wolves growl whether or not a spawn finally succeeded, since spawnQuietMaw only logs
            // a failure and the flickers spawn later.
            growlOwnedWolves(player, world);

        } catch( Exception e) {
            Quietmaw.LOGGER.error("Stalk event failed", e);
        }

    }

    private static void spawnQuietMaw(class_3218 world, class_243 pos) {
        final int MAX_RETRIES = 10;
        for (int attempt = 0; attempt < MAX_RETRIES; attempt++) {
            // For a point from findForcedValidSpot this succeeds on the first pass, as the point
            // already lies in the open block over ground.
            class_2338 groundPos = findGroundBelow(pos, world);
            if (groundPos != null) {
                QuietMawEntity entity = new QuietMawEntity(ModEntities.QUIET_MAW, world);
                // The standing copy gets disableEscapeGoal but not the script-control or flicker
                // settings that flickerQuietMaw applies.
                entity.disableEscapeGoal = true;
                entity.method_5834(false);
    
                // Adding 0.5 centres the entity on the ground block in x and z.
                entity.method_5808(groundPos.method_10263() + 0.5, groundPos.method_10264(), groundPos.method_10260() + 0.5, 0, 0);
                world.method_8649(entity);
                return;
            } else {
                // Try a slightly different spot and retry
                pos = pos.method_1031((random.nextDouble() - 0.5) * 4, 0, (random.nextDouble() - 0.5) * 4);
            }
        }
    
        Quietmaw.LOGGER.warn("StalkEvent: Failed to spawn Quiet Maw after " + MAX_RETRIES + " attempts near " + pos);
    }
    
    public void growlOwnedWolves(class_3222 player, class_3218 world) {
        class_238 searchBox = player.method_5829().method_1014(50);

        // Only tamed wolves whose owner equals this player are picked, and each plays the sound
        // with volume and pitch 1.
        for (class_1493 wolf : world.method_8390(class_1493.class, searchBox,
            w -> w.method_6181() && player.equals(w.method_35057()))) {
            wolf.method_5783(class_3417.field_14575, 1.0f, 1.0f);
        }
    }

    private static class_243 findForcedValidSpot(class_1657 player, class_3218 world) {
        class_243 playerPos = player.method_19538();
        int attempts = 0;

        while (attempts < 500) { // avoid infinite loop
            double angle = random.nextDouble() * 2 * Math.PI;
            double distance = 28 + random.nextDouble() * 5;  // 28 to 33 blocks away
            class_243 offset = new class_243(Math.cos(angle), 0, Math.sin(angle)).method_1021(distance);
            class_243 candidate = playerPos.method_1019(offset);

            class_2338 groundPos = findGroundBelow(candidate, world);
            if (groundPos != null) {
                class_243 center = class_243.method_24953(groundPos);
                // Feet and head blocks must be open, and the eye ray must reach half a block above
                // the centre unblocked.
                if (world.method_22347(groundPos) && world.method_22347(groundPos.method_10084())
                    && canPlayerSeePos(player, world, center.method_1031(0, 0.5, 0))) {
                    return center; // Found a valid spot the player can see
                }
            }

            attempts++;
        }

        // Backup fallback directly behind player
        class_243 backup = player.method_19538().method_1020(player.method_5828(1.0F).method_1029().method_1021(8));
        class_2338 fallbackGround = findGroundBelow(backup, world);
        return fallbackGround != null ? class_243.method_24953(fallbackGround) : null;
    }

    private static class_2338 findGroundBelow(class_243 pos, class_3218 world) {
        class_2338 base = class_2338.method_49638(pos);
        // The search only goes down from the start height and stops just above the minimum y, so a
        // point with no solid block beneath it yields null.
        for (int y = base.method_10264(); y > world.method_31607(); y--) {
            class_2338 check = new class_2338(base.method_10263(), y, base.method_10260());
            class_2338 above = check.method_10084();
            class_2338 above2 = above.method_10084();
            if (world.method_8320(check).method_26212(world, check)
                    && world.method_22347(above)
                    && world.method_22347(above2)) {
                return above; // Return the first air block above solid ground with two blocks of air
            }
        }
        return null;
    }
    
    private static boolean canPlayerSeePos(class_1657 player, class_3218 world, class_243 targetPos) {
        class_243 eyePos = player.method_33571();
        class_3959 ctx = new class_3959(
                eyePos,
                targetPos,
                class_3959.class_3960.field_17558,
                class_3959.class_242.field_1348,
                player
        );
        class_239 result = world.method_17742(ctx);
        // True only when the ray hit nothing between the eyes and the target.
        return result.method_17783() == class_239.class_240.field_1333;
    }
    

    private void flickerQuietMaw(class_3218 world, class_243 pos) {
        Quietmaw.LOGGER.info("StalkEvent: Flicker variant triggered");

        // 4 or 5 flashes, spaced 5 apart, so delays run 0, 5, 10, 15 and possibly 20.
        int flashes = 4 + random.nextInt(2);

        for (int i = 0; i < flashes; i++) {
            int delay = i * 5;
            // Each flash draws its own lifespan of 3 or 4 at trigger time, and the lambda captures
            // it.
            int flickerTime = 3 + random.nextInt(2);

            ScheduleTick.scheduleTick(world, delay, () -> {
                QuietMawEntity flicker = new QuietMawEntity(ModEntities.QUIET_MAW, world);

                flicker.setScriptControlled(true);
                flicker.method_5834(false);
                flicker.disableEscapeGoal = true;          // Prevent fleeing
                flicker.isFlickering = true;
                flicker.flickerLifespan = flickerTime;

                // Unlike spawnQuietMaw, the flickers go at pos exactly, with no ground search or
                // 0.5 centring.
                flicker.method_5808(pos.field_1352, pos.field_1351, pos.field_1350, 0, 0);
                world.method_8649(flicker);
            });
        }
    }

    @Override
    public void tick() {}

    @Override
    public int getMinimumCorruptionLevel() {
        return 20;
    }
}
