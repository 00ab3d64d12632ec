/*
 * Checks the client world's entities on every client tick for a QUIET_MAW within 6 blocks of the
 * local player and plays GAME_FREEZE for it. Unless that entity is script controlled, it then
 * pauses the client thread for 2 seconds and discards the entity. hasLagged and lastLagTime are
 * static and shared by all such entities, so these pauses come at most once every 10 seconds.
 */
package com.zensalio.quietmaw.entity.client.event;

import com.zensalio.quietmaw.entity.ModEntities;
import com.zensalio.quietmaw.entity.custom.QuietMawEntity;
import com.zensalio.quietmaw.sound.ModSounds;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_1109;
import net.minecraft.class_1297;
import net.minecraft.class_638;
import net.minecraft.class_746;

public class QuietMawClientEvents implements ClientModInitializer {
    private static boolean hasLagged = false;
    private static long lastLagTime = 0;

    @Override
    public void onInitializeClient() {
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Skips the tick while there is no local player or world.
            if (client.field_1724 == null || client.field_1687 == null) return;

            class_746 player = client.field_1724;
            class_638 world = client.field_1687;

            for (class_1297 entity : world.method_18112()) {
                if (entity.method_5864() == ModEntities.QUIET_MAW && entity.method_5739(player) < 6.0) {
                    // The sound plays on each tick the entity is in range, before the
                    // script-control check, so script-controlled entities trigger it too.
                    client.method_1483().method_4873(class_1109.method_4758(ModSounds.GAME_FREEZE, 1.0F));

                    if (entity instanceof QuietMawEntity quietMaw) {
                        if (quietMaw.isScriptControlled()) continue;
                    }

                    // The first pause happens at once; after that a new one needs more than 10000
                    // ms to have passed, e.g. a pause at 5000 ms blocks the next until after 15000
                    // ms.
                    if (!hasLagged || System.currentTimeMillis() - lastLagTime > 10000) {
                        hasLagged = true;
                        lastLagTime = System.currentTimeMillis();
                        // freeze the client thread to fake a lag spike
                        try {
                            Thread.sleep(2000);
                        } catch (InterruptedException ignored) {
                        }
                        // The entity is removed after the pause, and the break stops the scan, so
                        // at most one entity per tick causes a pause.
                        entity.method_31472();
                        break;
                    }
                }
            }
        });
    }
}
