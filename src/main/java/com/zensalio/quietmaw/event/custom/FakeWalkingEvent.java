/*
 * Fakes footsteps near a player: each step picks a random spot 1.5 to 5 blocks away, drops it onto
 * the first solid block below, and spawns that block's particles and step sound there. trigger
 * chooses one step or a four-step burst, and burst steps go through ScheduleTick. Their positions
 * are fixed at trigger time even if the player moves before they play.
 */
package com.zensalio.quietmaw.event.custom;

import com.zensalio.quietmaw.event.EventLoader;
import com.zensalio.quietmaw.utility.ScheduleTick;

import java.util.Random;

import net.minecraft.class_2338;
import net.minecraft.class_2388;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3419;

public class FakeWalkingEvent implements EventLoader.CorruptionEvent {
    private static final Random random = new Random();

    @Override
    public void tick() {}

    @Override
    public int getMinimumCorruptionLevel() {
        return 3;
    }

    @Override
    public void trigger(class_3222 player, class_3218 world) {
        // Roughly 30% of triggers give the burst and the rest a single step.
        if (random.nextDouble() < 0.3) {
            playFastFootsteps(player, world);
        } else {
            playFootstep(player, world);
        }
    }

    public void playFastFootsteps(class_3222 player, class_3218 world) {

        int stepCount = 4;
        int delayBetweenSteps = 5;

        for (int i = 0; i < stepCount; i++) {
            // Steps run at delays 0, 5, 10 and 15.
            int delay = i * delayBetweenSteps;
            class_243 pos = generateRandomStepPos(player);
            ScheduleTick.scheduleTick(world, delay, () -> spawnFootstep(world, pos));
        }
    }

    private void playFootstep(class_3222 player, class_3218 world) {
        class_243 pos = generateRandomStepPos(player);
        spawnFootstep(world, pos);
    }

    private class_243 generateRandomStepPos(class_3222 player) {
        class_243 playerPos = player.method_19538();
        // The y offset is zero, so the search starts at the player's own height and only finds
        // ground at or below it.
        double angle = random.nextDouble() * 2 * Math.PI;
        double distance = 1.5 + random.nextDouble() * 3.5;
        class_243 offset = new class_243(Math.cos(angle), 0, Math.sin(angle)).method_1021(distance);
        return playerPos.method_1019(offset);
    }

    private void spawnFootstep(class_3218 world, class_243 fakeStepPos) {
        class_2338 blockPos = class_2338.method_49638(fakeStepPos);
        class_2338 groundPos = findGroundBelow(blockPos, world);
        // The block under the returned open space is the surface whose texture and step sound are
        // used.
        class_2680 ground = world.method_8320(groundPos.method_10074());

        world.method_14199(
            new class_2388(class_2398.field_11217, ground),
            groundPos.method_10263() + 0.5, groundPos.method_10264(), groundPos.method_10260() + 0.5,
            6, 0.1, 0.01, 0.1, 0.05
        );

        world.method_8396(
            null,
            groundPos,
            ground.method_26231().method_10594(),
            class_3419.field_15256,
            1.0f,
            0.8f + world.field_9229.method_43057() * 0.4f
        );
    }

    private class_2338 findGroundBelow(class_2338 start, class_3218 world) {
        // Returns the open block over the first solid one found while scanning down to just above
        // the minimum y. If none is found, the block above the start is used so the effects still
        // play.
        for (int y = start.method_10264(); y > world.method_31607(); y--) {
            class_2338 pos = new class_2338(start.method_10263(), y, start.method_10260());
            if (world.method_8320(pos).method_26212(world, pos) &&
                world.method_22347(pos.method_10084())) {
                return pos.method_10084();
            }
        }
        return start.method_10084(); // fallback
    }
}
