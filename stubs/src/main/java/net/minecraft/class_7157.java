// Stand-in for Minecraft's CommandRegistryAccess, written from its callers; not Minecraft's code. Nothing reads it here.
package net.minecraft;

public interface class_7157 {
}
