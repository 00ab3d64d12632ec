// Stand-in for Minecraft's EntityModel, written from its callers; not Minecraft's code.
package net.minecraft;

public abstract class class_583<T extends class_1297> {
}
