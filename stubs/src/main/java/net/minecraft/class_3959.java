// Stand-in for Minecraft's RaycastContext, written from its callers; not Minecraft's code.
package net.minecraft;

public class class_3959 {
    final class_243 start;
    final class_243 end;

    /**
     * Shape type, fluid handling and entity are dropped; only the two ends are kept.
     */
    public class_3959(class_243 start, class_243 end, class_3960 shapeType, class_242 fluidHandling, class_1297 entity) {
        this.start = start;
        this.end = end;
    }

    /** Only blocks with a collision shape stop the ray. */
    public enum class_3960 {
        /** COLLIDER */
        field_17558
    }

    /** Fluids are not simulated here, so they never stop the ray. */
    public enum class_242 {
        /** NONE */
        field_1348
    }
}
