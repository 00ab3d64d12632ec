package com.zensalio.quietmaw.event.custom;

import com.zensalio.quietmaw.event.EventLoader;

import java.util.Random;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

/**
 * Événement de corruption qui affiche un message au joueur
 * faisant croire qu'une musique est en lecture.
 */
public class FakeMusicEvent implements EventLoader.CorruptionEvent{
    private static final Random random = new Random();

    /**
     * Titles are chosen with uniform probability, including "-".
     */
    private static final String[] FAKE_SONGS = {
        "On my way",
        "Past the river",
        "-",
        "Through The Forest I'll Go",
        "Down past the trees",
        "Watching heavily",
        "Looking",
        "Close Behind"
    };


    @Override
    public void tick() {

    }

    @Override
    public int getMinimumCorruptionLevel() {
        return 40;
    }

    @Override
    public void trigger(class_3222 player, class_3218 world) {
        // Only 20% of triggers show a message.
        if (random.nextDouble() < 0.2) {
            // Choisir un morceau au hasard
            String song = FAKE_SONGS[player.method_59922().method_43048(FAKE_SONGS.length)];
            String message = "Now Playing: " + song;

            // Afficher le message dans la barre d'action
            player.method_7353(
                    class_2561.method_43470(message).method_27692(class_124.field_1056),
                    true
            );
        }
    }

}
