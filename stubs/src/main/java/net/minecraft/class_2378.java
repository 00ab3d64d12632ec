// Stand-in for Minecraft's Registry, written from its callers; not Minecraft's code.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps values by identifier and identifiers by value.
 */
public class class_2378<T> {
    private final Map<class_2960, T> byId = new HashMap<>();
    private final Map<T, class_2960> ids = new HashMap<>();

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        if (registry.byId.containsKey(id)) {
            throw new IllegalStateException("Duplicate registration of " + id);
        }
        // The registry is never frozen here, unlike Minecraft, which refuses new entries once it
        // is frozen.
        registry.byId.put(id, entry);
        registry.ids.put(entry, id);
        return entry;
    }

    public class_2960 method_10221(T value) {
        return ids.get(value);
    }

    public T method_10223(class_2960 id) {
        return byId.get(id);
    }
}
