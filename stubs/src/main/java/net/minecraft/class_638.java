// Stand-in for Minecraft's ClientWorld, written from its callers; not Minecraft's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_638 extends class_1937 {
    public class_638() {
        super(true);
    }

    /** The entities that have not been removed. */
    public Iterable<class_1297> method_18112() {
        List<class_1297> present = new ArrayList<>();
        for (class_1297 entity : entities) {
            if (!entity.method_31481()) present.add(entity);
        }
        return present;
    }
}
