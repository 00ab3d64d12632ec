// Stand-in for Minecraft's EntityModelLayers, written from its callers; not Minecraft's code.
package net.minecraft;

public final class class_5602 {
    /** PLAYER */
    public static final class_5601 field_27577 = new class_5601(class_2960.method_60655("minecraft", "player"), "main");

    private class_5602() {
    }
}
