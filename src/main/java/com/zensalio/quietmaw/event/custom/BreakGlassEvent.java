package com.zensalio.quietmaw.event.custom;

import com.zensalio.quietmaw.event.EventLoader;

import java.util.Random;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

/**
 * Événement de corruption qui fait briser les vitres proches du lit du joueur.
 * Ne brise les vitres que si le joueur s'éloigne du lit.
 */
public class BreakGlassEvent implements EventLoader.CorruptionEvent {
    private boolean waitingForDistance = false;
    private class_3222 playerWaiting;
    private class_3218 worldWaiting;
    private class_2338 bedPosWaiting;
    private static final Random random = new Random();

    public BreakGlassEvent() {
        // Registered once per instance in the constructor. The waiting state is polled each server
        // tick instead of through tick().
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            if (!waitingForDistance) return;
            // A respawn or a new login makes a new player entity, so the one online now is followed.
            if (playerWaiting != null) playerWaiting = server.method_3760().method_14602(playerWaiting.method_5667());

            // A pending wait with any field missing is dropped rather than retried.
            if (playerWaiting == null || worldWaiting == null || bedPosWaiting == null) {
                waitingForDistance = false;
                return;
            }

            double distance = playerWaiting.method_19538().method_1022(class_243.method_24953(bedPosWaiting));
            // Measured to the bed block's centre. Reaching 12 blocks breaks the glass and clears
            // the pending wait.
            if (distance >= 12.0) {
                breakGlassNearBed(worldWaiting, bedPosWaiting);
                waitingForDistance = false;
                playerWaiting = null;
                worldWaiting = null;
                bedPosWaiting = null;
            }
        });
    }

    @Override
    public void tick() {

    }

    @Override
    public int getMinimumCorruptionLevel() {
        return 25;
    }

    @Override
    public void trigger(class_3222 player, class_3218 world) {
        class_2338 bedPos = player.method_26280();
        if (bedPos == null) return;
        double distance = player.method_19538().method_1022(class_243.method_24953(bedPos));
        if (distance >= 12.0) {
            breakGlassNearBed(world, bedPos);
        } else {
            // A later trigger overwrites any pending wait, so only the most recent player and bed
            // are tracked.
            waitingForDistance = true;
            playerWaiting = player;
            worldWaiting = world;
            bedPosWaiting = bedPos;
        }

    }

    /**
     * Casse des vitres dans un rayon autour du lit.
     *
     * @param world  le monde
     * @param bedPos la position du lit du joueur
     */
    private void breakGlassNearBed(class_3218 world, class_2338 bedPos) {
        int broken = 0;
        // Parcours d’un cube de rayon 8 blocs autour du lit
        class_2338.class_2339 mutablePos = new class_2338.class_2339();
        int radius = 8;

        // Covers a 17×17×17 cube (4913 blocks) around the bed.
        for (int x = -radius; x <= radius; x++) {
            for (int y = -radius; y <= radius; y++) {
                for (int z = -radius; z <= radius; z++) {
                    mutablePos.method_10103(bedPos.method_10263() + x, bedPos.method_10264() + y, bedPos.method_10260() + z);
                    class_2680 state = world.method_8320(mutablePos);

                    // Si c’est un bloc de verre ou une vitre
                    if (state.method_27852(class_2246.field_10033) || state.method_27852(class_2246.field_10285)) {
                        if (random.nextDouble() < 0.3) {
                            // A new target of 1 to 3 is drawn at every break, so the stop point
                            // varies. Each glass block found is also only broken with 30% chance.
                            int amountToBreak = random.nextInt(1, 4);
                            // Détruit la vitre sans drop
                            world.method_22352(mutablePos, false);
                            broken++;

                            if (broken >= amountToBreak) {
                                // Arrêter après avoir cassé le nombre de vitres souhaité
                                return;
                            }
                        }
                    }
                }
            }
        }
    }
}
