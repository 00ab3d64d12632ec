package com.zensalio.quietmaw.utility;

import java.util.Random;

import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3959;

public class SpawningUtil {

    private static final Random random = new Random();

    public static class_243 FindSpawnInFront(class_3222 player, class_3218 world) {
        // Eye position and look direction
        class_243 eyePos = player.method_33571();
        // The look vector includes pitch, so looking up or down moves the test point up or down by
        // as much as 12 blocks.
        class_243 lookVec = player.method_5828(1.0f).method_1029(); // normalized look vector

        // Distance in front to test
        double distanceFront = 12.0;

        // Compute initial block position
        class_243 front = eyePos.method_1019(lookVec.method_1021(distanceFront));
        class_2338 ground = findGroundBelow(front, world);

        // method_24953 gives the centre of the block, half a block above the feet position.
        return ground != null ? class_243.method_24953(ground) : null;
    }

    public static class_243 FindNonVisibleSpawnInFront(class_3222 player, class_3218 world) {
        // Eye position and look direction
        class_243 eyePos = player.method_33571();
        class_243 lookVec = player.method_5828(1.0f).method_1029();

        // Gives up after 20 tries, so callers must handle null.
        for (int attempt = 0; attempt < 20; attempt++) {
            // Pick a distance 10–20 blocks away
            double distanceFront = 10.0 + random.nextDouble() * 10.0;

            // Small side offset (rotate vector slightly left/right)
            double angleOffset = (random.nextDouble() - 0.5) * Math.PI / 2; // ±45°
            class_243 rotatedLook = rotateY(lookVec, angleOffset).method_1029().method_1021(distanceFront);

            // Position in front
            class_243 testPos = player.method_19538().method_1019(rotatedLook);

            // Snap to ground
            class_2338 ground = findGroundBelow(testPos, world);
            if (ground != null) {
                // The test point is raised 0.5 so the sight ray aims at the body instead of the
                // floor.
                class_243 pos = class_243.method_24953(ground).method_1031(0, 0.5, 0);

                // Check line of sight
                if (!canPlayerSeePos(player, world, pos)) {
                    return class_243.method_24953(ground);
                }
            }
        }
        return null; // no valid spawn found
    }

    public static class_243 FindSpawnRandom(class_3222 player, class_3218 world) {
        class_243 playerPos = player.method_19538();

        for (int attempt = 0; attempt < 30; attempt++) {
            // Random horizontal direction and distance
            double angle = random.nextDouble() * 2 * Math.PI;
            // Distance runs from 8 to 18 blocks in any horizontal direction, with no sight check.
            double distance = 8 + random.nextDouble() * 10; // 8–18 blocks away

            class_243 offset = new class_243(Math.cos(angle), 0, Math.sin(angle)).method_1021(distance);
            class_243 candidate = playerPos.method_1019(offset);

            // Snap to ground
            class_2338 ground = findGroundBelow(candidate, world);
            if (ground != null) {
                return class_243.method_24953(ground);
            }
        }
        return null;
    }

    private static class_2338 findGroundBelow(class_243 pos, class_3218 world) {
        class_2338 base = class_2338.method_49638(pos);

        // Scan downward from point
        for (int y = base.method_10264(); y > world.method_31607(); y--) {
            class_2338 check = new class_2338(base.method_10263(), y, base.method_10260());
            class_2680 state = world.method_8320(check);

            // If the block has collision and we have 2 blocks of air above → candidate
            if (state.method_26212(world, check) && world.method_22347(check.method_10084())
                    && world.method_22347(check.method_10086(2))) {
                return check.method_10084(); // return position for entity feet
            }
        }
        return null;
    }

    private static boolean canPlayerSeePos(class_3222 player, class_3218 world, class_243 pos) {
        class_243 eyePos = player.method_33571();
        class_239 hit = world.method_17742(
                new class_3959(eyePos, pos,
                        class_3959.class_3960.field_17558,
                        class_3959.class_242.field_1348,   // ignore fluids
                        player)
        );
        // A miss means no block was hit between the eyes and the target, so the position counts as
        // visible.
        return hit.method_17783() == class_239.class_240.field_1333; // missed = visible
    }

    /**
     * Rotates around the Y axis and leaves the height as it is; the length stays the same.
     */
    private static class_243 rotateY(class_243 vec, double angle) {
        double cos = Math.cos(angle);
        double sin = Math.sin(angle);
        return new class_243(
                vec.field_1352 * cos - vec.field_1350 * sin,
                vec.field_1351,
                vec.field_1352 * sin + vec.field_1350 * cos
        );
    }
}
