// Stand-in for Fabric API's BlockRenderLayerMap, written from its callers; not Fabric's code. Nothing is drawn.
package net.fabricmc.fabric.api.blockrenderlayer.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1921;
import net.minecraft.class_2248;

public final class BlockRenderLayerMap {
    public static final BlockRenderLayerMap INSTANCE = new BlockRenderLayerMap();

    private final Map<class_2248, class_1921> layers = new HashMap<>();

    private BlockRenderLayerMap() {
    }

    public void putBlock(class_2248 block, class_1921 layer) {
        layers.put(block, layer);
    }

    /** The layer a block was put on, or null for the default one. */
    public class_1921 getLayer(class_2248 block) {
        return layers.get(block);
    }
}
