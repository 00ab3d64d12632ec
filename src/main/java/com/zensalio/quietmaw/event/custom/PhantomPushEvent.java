package com.zensalio.quietmaw.event.custom;

import com.zensalio.quietmaw.event.EventLoader;
import com.zensalio.quietmaw.utility.ScheduleTick;

import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

/**
 * Corruption event, from level 8, that waits until the player has stood still for 40 ticks and
 * then gives three small backward shoves.
 */
public class PhantomPushEvent implements EventLoader.CorruptionEvent {


    @Override
    public void trigger(class_3222 player, class_3218 world) {
        // Single-element arrays let the repeating lambda change state that persists between ticks.
        final class_243[] lastPos = {player.method_19538()};
        final int[] stillTicks = {0};


        ScheduleTick.scheduleRepeating(world, 1, () -> {
            class_243 currentPos = player.method_19538();

            // Squared distance under 0.003 counts as standing still; any larger move resets the
            // counter and the reference position.
            if (currentPos.method_1025(lastPos[0]) < 0.003) {
                stillTicks[0]++;
            } else {
                stillTicks[0] = 0;
                lastPos[0] = currentPos;
            }

            if (stillTicks[0] >= 40) {
                performPushes(player);
                // Returning false stops the repeating task, so the pushes happen once per trigger.
                return false;
            }

            return true;
        });
    }

    private void performPushes(class_3222 player) {
        for (int i = 0; i < 3; i++) {
            // Pushes fire at ticks 0, 10 and 20.
            int delay = i * 10;

            ScheduleTick.scheduleTick(player.method_51469(), delay, () -> {
                // Reversed look vector times 0.1 shoves the player opposite to where they face;
                // the look is read again at each push.
                class_243 knockback = player.method_5828(1.0F).method_1029().method_1021(-0.1);

                // Apply upward velocity too
                class_243 upwardBoost = new class_243(0, 0.02, 0); // Small but noticeable lift
                player.method_60491(knockback.method_1019(upwardBoost));
                // Velocity set on the server only reaches the client when this flag marks it
                // changed.
                player.field_6037 = true;
            });
        }
    }

    @Override
    public void tick() {}

    @Override
    public int getMinimumCorruptionLevel() {
        return 8;
    }
}
