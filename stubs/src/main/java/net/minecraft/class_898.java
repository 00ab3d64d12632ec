// Stand-in for Minecraft's EntityRenderDispatcher, written from its callers; not Minecraft's code.
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

public class class_898 {
    /** A renderer made by the factory registered for the entity's type, or null without one. */
    @SuppressWarnings("unchecked")
    public <T extends class_1297> class_897<? super T> method_3953(T entity) {
        class_5617<T> factory = (class_5617<T>) EntityRendererRegistry.getFactory(entity.method_5864());
        // Builds a new renderer per call; Minecraft reuses cached ones.
        return factory == null ? null : factory.create(new class_5617.class_5618());
    }
}
