// Stand-in for Minecraft's HitResult, written from its callers; not Minecraft's code.
package net.minecraft;

public class class_239 {
    private final class_240 type;

    class_239(class_240 type) {
        this.type = type;
    }

    public class_240 method_17783() {
        return type;
    }

    /**
     * Only MISS and BLOCK exist here; Minecraft's HitResult.Type also has ENTITY.
     */
    public enum class_240 {
        /** MISS */
        field_1333,
        /** BLOCK */
        field_1332
    }
}
