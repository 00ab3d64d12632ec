// Stand-in for Minecraft's DefaultAttributeRegistry, written from its callers; not Minecraft's code.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * The attributes of each living entity type; the game's own types are here from the start, and
 * FabricDefaultAttributeRegistry adds a mod's.
 */
public final class class_5135 {
    private static final Map<class_1299<?>, class_5132> REGISTRY = new HashMap<>();

    static {
        REGISTRY.put(class_1299.field_6055, class_1308.method_26828().method_26868(class_5134.field_23716, 8.0).method_26868(class_5134.field_23719, 0.3).method_26866());
        REGISTRY.put(class_1299.field_6131, class_1308.method_26828().method_26866());
        REGISTRY.put(class_1299.field_6097, class_1308.method_26828().method_26868(class_5134.field_23719, 0.1).method_26866());
    }

    private class_5135() {
    }

    public static class_5132 method_26873(class_1299<?> type) {
        return REGISTRY.get(type);
    }

    public static void put(class_1299<?> type, class_5132 attributes) {
        REGISTRY.put(type, attributes);
    }
}
