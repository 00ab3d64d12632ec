// Stand-in for Minecraft's ModelPartData, written from its callers; not Minecraft's code. Named parts only, no cuboids.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_5610 {
    final Map<String, class_5610> children = new LinkedHashMap<>();

    class_630 createPart() {
        Map<String, class_630> parts = new LinkedHashMap<>();
        children.forEach((name, child) -> parts.put(name, child.createPart()));
        return new class_630(parts);
    }
}
