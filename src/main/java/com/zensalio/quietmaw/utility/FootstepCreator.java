/*
 * Produces footstep effects around a player at a random spot. The spot is 1.5 to 5 blocks away at
 * the player's height. It is dropped to the nearest solid surface, then a particle burst and a
 * sound taken from that surface block are played there. playFootstep plays one step at once.
 * playFastFootsteps queues several steps through ScheduleTick, so they only play once that class's
 * tick handler is registered.
 */
package com.zensalio.quietmaw.utility;

import java.util.Random;

import net.minecraft.class_2338;
import net.minecraft.class_2388;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3419;

public class FootstepCreator {

    private static final Random random = new Random();

    public static void playFastFootsteps(class_3222 player, class_3218 world) {
        // Four steps five ticks apart get delays 0, 5, 10 and 15, which ScheduleTick runs on the
        // 1st, 5th, 10th and 15th world tick.
        int stepCount = 4;
        int delayBetweenSteps = 5;

        for (int i = 0; i < stepCount; i++) {
            int delay = i * delayBetweenSteps;
            // Each position is picked now, so later steps stay near where the player stood at the
            // call.
            final class_243 pos = generateRandomStepPos(player);
            ScheduleTick.scheduleTick(world, delay, () -> spawnFootstep(world, pos));
        }
    }

    public static void playFootstep(class_3222 player, class_3218 world) {
        final class_243 pos = generateRandomStepPos(player);
        spawnFootstep(world, pos);
    }

    private static class_243 generateRandomStepPos(class_3222 player) {
        class_243 playerPos = player.method_19538();

        // Random direction and distance
        double angle = random.nextDouble() * 2 * Math.PI;
        // nextDouble is in [0, 1), so the distance ranges from 1.5 up to, but not including, 5.0
        // blocks.
        double distance = 1.5 + random.nextDouble() * 3.5;

        // Offset from player's position
        class_243 offset = new class_243(Math.cos(angle), 0, Math.sin(angle)).method_1021(distance);
        return playerPos.method_1019(offset);
    }

    private static void spawnFootstep(class_3218 world, class_243 fakeStepPos) {
        class_2338 blockPos = class_2338.method_49638(fakeStepPos);
        class_2338 groundPos = findGroundBelow(blockPos, world);

        // groundPos is the free block above the surface, so one block down is the surface whose
        // state picks the particle and sound.
        class_2680 ground = world.method_8320(groundPos.method_10074());

        world.method_14199(
                new class_2388(class_2398.field_11217, ground),
                groundPos.method_10263() + 0.5,
                groundPos.method_10264(),
                groundPos.method_10260() + 0.5,
                6, // particles
                0.1, 0.01, 0.1, // spread
                0.05 // speed
        );

        // The pitch is 0.8 plus a random term scaled by 0.4, so back-to-back steps do not sound
        // identical.
        world.method_8396(
                null,
                groundPos,
                ground.method_26231().method_10594(),
                class_3419.field_15256,
                1.0f,
                0.8f + world.field_9229.method_43057() * 0.4f
        );
    }

    // Walks downward to find a solid position under air
    private static class_2338 findGroundBelow(class_2338 start, class_3218 world) {
        // The scan stops one above the world's bottom level, which is never checked.
        for (int y = start.method_10264(); y > world.method_31607(); y--) {
            class_2338 pos = new class_2338(start.method_10263(), y, start.method_10260());
            if (world.method_8320(pos).method_26212(world, pos) && world.method_22347(pos.method_10084())) {
                return pos.method_10084();
            }
        }
        // With no surface found, the step lands one block above the starting point.
        return start.method_10084(); // fallback
    }
}
