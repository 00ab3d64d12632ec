// Stand-in for Minecraft's SoundCategory, written from its callers; not Minecraft's code. The constants keep the game's order, which ordinal() shows.
package net.minecraft;

public enum class_3419 {
    MASTER,
    MUSIC,
    RECORDS,
    WEATHER,
    /** BLOCKS */ field_15245,
    HOSTILE,
    NEUTRAL,
    PLAYERS,
    /** AMBIENT */ field_15256,
    VOICE
}
