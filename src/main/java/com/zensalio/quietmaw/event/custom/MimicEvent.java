/*
 * Spawns a MimicEntity carrying the player's profile 28 to 33 blocks away, at a spot the player
 * can see from eye level. findForcedValidSpot takes up to 500 random samples on that ring, grounds
 * each with findGroundBelow and checks it with a ray from the player's eyes. If all fail, it tries
 * a point 8 blocks behind the player's facing. spawnMimic then grounds the chosen point again and
 * places the entity, and trigger logs any exception instead of rethrowing it.
 */
package com.zensalio.quietmaw.event.custom;

import com.mojang.authlib.GameProfile;
import com.zensalio.quietmaw.Quietmaw;
import com.zensalio.quietmaw.entity.ModEntities;
import com.zensalio.quietmaw.entity.custom.MimicEntity;
import com.zensalio.quietmaw.event.EventLoader;

import java.util.Random;

import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3959;

public class MimicEvent implements EventLoader.CorruptionEvent {
    private static final Random random = new Random();


    @Override
    public void tick() {}

    @Override
    public int getMinimumCorruptionLevel() {
        return 32;
    }

    @Override
    public void trigger(class_3222 player, class_3218 world) {
        try {

            Quietmaw.LOGGER.info("Triggered mimicEvent");
            class_243 spawnPos = findForcedValidSpot(player, world);
            // Null only when neither the ring samples nor the fallback behind the player reached
            // ground.
            if (spawnPos == null) {
                Quietmaw.LOGGER.warn("Mimic event could not find a valid spawn position.");
                return;
            }
            spawnMimic(player, world, spawnPos);

        } catch( Exception e) {
            Quietmaw.LOGGER.error("MimicPlayerEvent failed to trigger properly", e);
        }

    }

    private void spawnMimic(class_3222 player, class_3218 world, class_243 pos) {
        final int MAX_RETRIES = 10;
        for (int attempt = 0; attempt < MAX_RETRIES; attempt++) {
            // For a point from findForcedValidSpot this succeeds on the first pass, since that
            // point already lies in the open block over ground; the retry path matters only for
            // other inputs.
            class_2338 groundPos = findGroundBelow(pos, world);
            if (groundPos != null) {
                MimicEntity mimic = ModEntities.MIMIC.method_5883(world);
                if (mimic == null) return;

                // Adding 0.5 centres the mimic on the block in x and z, and yaw and pitch start at
                // zero.
                mimic.method_5808(groundPos.method_10263() + 0.5, groundPos.method_10264(), groundPos.method_10260() + 0.5, 0f, 0f);

                // Set the mimic's appearance from the player's profile
                GameProfile playerProfile = player.method_7334();
                mimic.setMimicProfile(playerProfile);

                world.method_8649(mimic);
                return;
            } else {
                // Try a slightly different spot and retry
                pos = pos.method_1031((random.nextDouble() - 0.5) * 4, 0, (random.nextDouble() - 0.5) * 4);
            }
        }

        Quietmaw.LOGGER.warn("StalkEvent: Failed to spawn Mimic after " + MAX_RETRIES + " attempts near " + pos);
    }
    private static class_243 findForcedValidSpot(class_1657 player, class_3218 world) {
        class_243 playerPos = player.method_19538();
        int attempts = 0;

        while (attempts < 500) {
            double angle = random.nextDouble() * 2 * Math.PI;
            double distance = 28 + random.nextDouble() * 5;
            class_243 offset = new class_243(Math.cos(angle), 0, Math.sin(angle)).method_1021(distance);
            class_243 candidate = playerPos.method_1019(offset);

            class_2338 groundPos = findGroundBelow(candidate, world);
            if (groundPos != null) {
                class_243 center = class_243.method_24953(groundPos);
                // A spot counts only if the feet and head blocks are open and a ray to half a
                // block above the centre is unblocked.
                if (world.method_22347(groundPos) && world.method_22347(groundPos.method_10084()) && canPlayerSeePos(player, world, center.method_1031(0, 0.5, 0))) {
                    return center;
                }
            }

            attempts++;
        }

        // Backup fallback directly behind player
        class_243 backup = player.method_19538().method_1020(player.method_5828(1.0F).method_1029().method_1021(8));
        class_2338 fallbackGround = findGroundBelow(backup, world);
        return fallbackGround != null ? class_243.method_24953(fallbackGround) : null;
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
        // Visible means the ray hit nothing, so any block on the line makes this false.
        return result.method_17783() == class_239.class_240.field_1333;
    }    

    private static class_2338 findGroundBelow(class_243 pos, class_3218 world) {
        class_2338 base = class_2338.method_49638(pos);
        // Scans down from the point's block to just above the minimum y, so ground higher than the
        // start is never found. The result is the open block over the first solid block with two
        // open blocks above it, or null.
        for (int y = base.method_10264(); y > world.method_31607(); y--) {
            class_2338 check = new class_2338(base.method_10263(), y, base.method_10260());
            class_2338 above = check.method_10084();
            class_2338 above2 = above.method_10084();
            if (world.method_8320(check).method_26212(world, check)
                    && world.method_22347(above)
                    && world.method_22347(above2)) {
                return above;
            }
        }
        return null;
    }
}
