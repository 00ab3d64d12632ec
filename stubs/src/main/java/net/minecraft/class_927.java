// Stand-in for Minecraft's MobEntityRenderer, written from its callers; not Minecraft's code. Draws nothing.
package net.minecraft;

public abstract class class_927<T extends class_1308, M extends class_583<T>> extends class_897<T> {
    protected M field_4737;

    public class_927(class_5617.class_5618 context, M model, float shadowRadius) {
        super(context);
        this.field_4737 = model;
        this.field_4673 = shadowRadius;
    }

    public M method_4038() {
        return field_4737;
    }

    public void method_4054(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
    }

    /** The name shows when the mob's custom name is set to be visible. */
    protected boolean method_4071(T entity) {
        // Minecraft also labels a targeted mob with a custom name.
        return entity.method_5807();
    }
}
