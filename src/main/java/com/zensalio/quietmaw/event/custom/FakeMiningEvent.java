package com.zensalio.quietmaw.event.custom;

import com.zensalio.quietmaw.event.EventLoader;

import java.util.Random;

import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3419;

/**
 * Événement de corruption qui joue des sons de minage pour simuler
 * un joueur qui mine même quand il ne mine pas.
 */
public class FakeMiningEvent implements EventLoader.CorruptionEvent {

    private static final Random random = new Random();

    @Override
    public void tick() {
        // Événement instantané
    }

    @Override
    public int getMinimumCorruptionLevel() {
        // 14 is the lowest threshold among the events, so this one can fire below the 25
        // corruption band.
        return 14;
    }

    @Override
    public void trigger(class_3222 player, class_3218 world) {
        if (random.nextDouble() < 0.3) { // chance qu’un son "fantôme" soit joué
            playMiningSounds(player, world);
        }
    }
    /**
     * Génère une position aléatoire autour du joueur pour un sons de minage fantôme.
     * @param player le joueur ciblé
     * @return la position du sons de minage fantôme
     */
    private class_243 generateRandomMiningPos(class_3222 player) {
        class_243 playerPos = player.method_19538();

        // angle aléatoire (0° - 360°)
        double angle = random.nextDouble() * 2 * Math.PI;

        // distance entre ~1.5 et ~5 blocs autour du joueur
        double distance = 1.5 + random.nextDouble() * 3.5;

        // projection dans le plan XZ
        class_243 offset = new class_243(Math.cos(angle), 0, Math.sin(angle)).method_1021(distance);

        return playerPos.method_1019(offset);
    }

    /**
     * Joue des sons de minage fantômes autour du joueur.
     * @param player le joueur ciblé
     * @param world le monde où l'événement se déroule
     */
    public void playMiningSounds(class_3222 player, class_3218 world) {
// Position d’un son "fantôme"
        class_243 pos = generateRandomMiningPos(player);
        spawnMiningSound(world, pos);
    }

    /**
     * Trouve le sol correspondant à la position donnée en descendant.
     * @param start position initiale
     * @param world monde
     * @return la position du bloc au sol trouvé
     */
    private class_2338 findGroundBelow(class_2338 start, class_3218 world) {
        for (int y = start.method_10264(); y > world.method_31607(); y--) {
            class_2338 pos = new class_2338(start.method_10263(), y, start.method_10260());
            class_2680 state = world.method_8320(pos);

            // Finds the first solid block with air above it and returns the air position. When
            // none is found it falls back to one block above the start.
            if (state.method_26212(world, pos) && world.method_22347(pos.method_10084())) {
                return pos.method_10084();
            }
        }
        // fallback si rien trouvé
        return start.method_10084();
    }

    /**
     * Détermine le son de minage approprié selon le bloc au sol à la position donnée.
     * @param world monde
     * @param fakeMiningPos position du son
     */
    private void spawnMiningSound(class_3218 world, class_243 fakeMiningPos) {
        class_2338 blockPos = class_2338.method_49638(fakeMiningPos);

        // Chercher le premier bloc solide sous la position du son
        class_2338 groundPos = findGroundBelow(blockPos, world);

        // The sound uses the sound group of the block under the found position, so stone plays
        // stone sounds.
        class_2680 ground = world.method_8320(groundPos.method_10074());

        // Joue le son du groupe de sons du bloc au sol
        world.method_8396(
                null,
                groundPos,
                ground.method_26231().method_10595(),
                class_3419.field_15256,
                1.0f,
                0.8f + world.field_9229.method_43057() * 0.4f // pitch légèrement différent
        );
    }
}
