/*
 * On about one trigger in five, moves the world's time of day 200 to 399 ticks forward or back,
 * using the world's own random source for both direction and size.
 */
package com.zensalio.quietmaw.event.custom;

import com.zensalio.quietmaw.event.EventLoader;

import java.util.Random;

import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5819;

public class TimeWarpEvent implements EventLoader.CorruptionEvent {

    private static final Random random = new Random();
    private boolean active = false;

    @Override
    public void tick() {}

    @Override
    public int getMinimumCorruptionLevel() {
        return 40;
    }

    @Override
    public void trigger(class_3222 player, class_3218 world) {
          // 20% chance to trigger
        if (random.nextDouble() < 0.2) {
            class_5819 worldRandom = world.method_8409();

            // Warp time forward or backward with equal chance
            int shift = (worldRandom.method_43056() ? 1 : -1) * (200 + worldRandom.method_43048(200)); // 200-399 ticks
            // Example: a backward roll with 50 drawn gives -250, so time 1000 becomes 750.
            long newTime = world.method_8532() + shift;
            world.method_29199(newTime);

            active = true;
        }
    }
}
