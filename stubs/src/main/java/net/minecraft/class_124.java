// Stand-in for Minecraft's Formatting, written from its callers; not Minecraft's code.
package net.minecraft;

public enum class_124 {
    /** ITALIC */
    field_1056
}
