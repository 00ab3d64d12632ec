// Stand-in for Minecraft's SpawnGroup, written from its callers; not Minecraft's code.
package net.minecraft;

public enum class_1311 {
    /** MONSTER */
    field_6302,
    /** CREATURE */
    field_6294,
    /** MISC */
    field_17715
}
