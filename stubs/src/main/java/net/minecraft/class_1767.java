// Stand-in for Minecraft's DyeColor, written from its callers; not Minecraft's code.
package net.minecraft;

public enum class_1767 {
    /** RED */
    field_7963
}
