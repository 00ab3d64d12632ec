// Stand-in for Fabric API's FabricDefaultAttributeRegistry, written from its callers; not Fabric's code.
package net.fabricmc.fabric.api.object.builder.v1.entity;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_5132;
import net.minecraft.class_5135;

public final class FabricDefaultAttributeRegistry {
    private FabricDefaultAttributeRegistry() {
    }

    /**
     * Puts the built attributes into the game's default attribute registry, where living entities
     * read them when they are created.
     */
    public static void register(class_1299<? extends class_1309> type, class_5132.class_5133 builder) {
        class_5135.put(type, builder.method_26866());
    }
}
