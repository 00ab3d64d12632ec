// Stand-in for Minecraft's EntityRendererFactory, written from its callers; not Minecraft's code.
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;

@FunctionalInterface
public interface class_5617<T extends class_1297> {
    class_897<T> create(class_5618 context);

    class class_5618 {
        /** The registered layer's model part; a layer that nothing registered gives an empty part. */
        public class_630 method_32167(class_5601 layer) {
            EntityModelLayerRegistry.TexturedModelDataProvider provider = EntityModelLayerRegistry.getProvider(layer);
            // Minecraft throws for an unregistered layer instead.
            return provider == null ? new class_630(new java.util.HashMap<>()) : provider.createModelData().method_32109();
        }
    }
}
