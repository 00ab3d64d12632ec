// Stand-in for Minecraft's SoundCategory, written from its callers; not Minecraft's code.
package net.minecraft;

public enum class_3419 {
    /** BLOCKS */ field_15245,
    /** AMBIENT */ field_15256
}
