// Stand-in for Minecraft's ModelPart, written from its callers; not Minecraft's code.
package net.minecraft;

import java.util.Map;

public class class_630 {
    private final Map<String, class_630> children;

    public class_630(Map<String, class_630> children) {
        this.children = children;
    }

    public boolean method_41919(String name) {
        return children.containsKey(name);
    }
}
