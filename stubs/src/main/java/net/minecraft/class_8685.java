// Stand-in for Minecraft's SkinTextures, written from its callers; not Minecraft's code.
package net.minecraft;

public record class_8685(class_2960 comp_1626) {
}
