// Stand-in for Minecraft's EntityModelLayer, written from its callers; not Minecraft's code.
package net.minecraft;

public record class_5601(class_2960 id, String name) {
}
