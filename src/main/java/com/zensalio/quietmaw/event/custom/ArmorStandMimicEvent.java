package com.zensalio.quietmaw.event.custom;

import com.zensalio.quietmaw.event.EventLoader;

import java.util.Random;

import net.minecraft.class_1531;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

/**
 * Événement qui fait apparaître une armor stand silencieuse près du lit du joueur,
 * lorsque le joueur est loin de son lit.
 */
public class ArmorStandMimicEvent implements EventLoader.CorruptionEvent {
    /**
     * Unused in this class; the spawn check uses MIN_DISTANCE_TO_SPAWN.
     */
    private static final int MAX_DISTANCE_FROM_BED = 10;
    private static final int MIN_DISTANCE_TO_SPAWN = 12;
    private static final int EXISTENCE_TICKS = 600; // Disparaît après 30 secondes

    private static final Random random = new Random();

    /**
     * Only one stand is tracked per instance. A new trigger removes the older stand and replaces
     * the reference.
     */
    private class_1531 spawnedStand = null;
    private int ticksAlive = 0;

    @Override
    public int getMinimumCorruptionLevel() {
        return 25;
    }

    @Override
    public void trigger(class_3222 player, class_3218 world) {
        // Only 15% of triggers go further. The rest do nothing.
        if(random.nextDouble() < 0.15){
            class_2338 bedPos = player.method_26280();
            if (bedPos == null) return;

            // Distance joueur-lit
            if (player.method_24515().method_19771(bedPos, MIN_DISTANCE_TO_SPAWN)) {
                return;
            }

            // Trouver un coin proche du lit
            class_2338 spawn = findCornerNearBed(world, bedPos);
            if (spawn == null) return;


            // The +0.5 offsets centre the stand on the block.
            class_1531 stand = new class_1531(world,
                    spawn.method_10263() + 0.5,
                    spawn.method_10264(),
                    spawn.method_10260() + 0.5);

            stand.method_5875(true);
            stand.method_5648(false);
            stand.method_5880(false);
            stand.method_5665(null);
            stand.method_5803(true);

            // Direction opposée à celle du joueur
            stand.method_36456(player.method_36454() + 180);
            stand.method_5636(player.method_36454() + 180);
            stand.method_5847(player.method_36454() + 180);

            world.method_8649(stand);
            if (spawnedStand != null) spawnedStand.method_31472();
            spawnedStand = stand;
            ticksAlive = 0;
        }
    }

    /**
     * Trouve un coin au sol disponible à proximité du lit.
     *
     * @param world le monde
     * @param bedPos position du lit
     * @return position trouvée, ou null si aucune place valide
     */
    private class_2338 findCornerNearBed(class_3218 world, class_2338 bedPos) {
        // Essayer des positions aléatoires proches du lit
        Random rand = new Random();

        // 20 random tries within ±2 blocks of the bed. Returns null when all of them fail.
        for (int attempts = 0; attempts < 20; attempts++) {
            int dx = rand.nextInt(5) - 2; // -2 à +2
            int dz = rand.nextInt(5) - 2; // -2 à +2

            class_2338 pos = bedPos.method_10069(dx, 0, dz);
            class_2338 ground = findSolidGround(world, pos);
            // The stand needs the two blocks above the ground to be air so it fits.
            if (ground != null
                    && world.method_22347(ground.method_10084())          // au dessus libre
                    && world.method_22347(ground.method_10086(2))) {      // un peu de place pour l'armorstand
                return ground.method_10084(); // position de l'armorstand au dessus du sol
            }
        }
        return null;
    }

    /**
     * Cherche un sol solide en descendant depuis une position.
     */
    private class_2338 findSolidGround(class_3218 world, class_2338 start) {
        // Scans down to just above the world's bottom Y. The bottom layer itself is never tested,
        // and null is returned when nothing is found.
        for (int y = start.method_10264(); y > world.method_31607(); y--) {
            class_2338 check = new class_2338(start.method_10263(), y, start.method_10260());
            class_2680 state = world.method_8320(check);
            if (state.method_26212(world, check)) {
                return check; // trouvé un sol
            }
        }
        return null;
    }

    /**
     * The stand is removed after 600 ticks, or earlier when any player comes within 4 blocks.
     */
    @Override
    public void tick() {
        if (spawnedStand == null || spawnedStand.method_31481()) return;

        ticksAlive++;
        // Suppression automatique si trop vieux ou si un joueur est trop proche
        if (ticksAlive >= EXISTENCE_TICKS
                || spawnedStand.method_37908().method_18460(spawnedStand, 4) != null) {
            spawnedStand.method_31472();
            spawnedStand = null;
            ticksAlive = 0;
        }
    }
}
