// Stand-in for Minecraft's Block, written from its callers; not Minecraft's code.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2248 extends class_4970 {
    /** The block-update flags that notify neighbours and clients. */
    public static final int field_31036 = 3;

    private class_2680 defaultState;

    public class_2248(class_4970.class_2251 settings, class_2769<?>... properties) {
        super(settings);
        Map<class_2769<?>, Comparable<?>> values = new LinkedHashMap<>();
        for (class_2769<?> property : properties) {
            values.put(property, property.defaultValue);
        }
        this.defaultState = new class_2680(this, values);
    }

    public class_2680 method_9564() {
        return defaultState;
    }

    @Override
    public String toString() {
        return String.valueOf(class_7923.field_41175.method_10221(this));
    }
}
