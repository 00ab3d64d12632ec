// Stand-in for Minecraft's ParticleTypes, written from its callers; not Minecraft's code.
package net.minecraft;

public final class class_2398 {
    /** BLOCK */
    public static final class_2396 field_11217 = new class_2396(class_2960.method_60655("minecraft", "block"));

    private class_2398() {
    }
}
