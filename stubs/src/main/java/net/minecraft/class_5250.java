// Stand-in for Minecraft's MutableText, written from its callers; not Minecraft's code.
package net.minecraft;

import java.util.EnumSet;
import java.util.Set;

public class class_5250 extends class_2561 {
    private final Set<class_124> formatting = EnumSet.noneOf(class_124.class);

    class_5250(String string) {
        super(string);
    }

    public class_5250 method_27692(class_124 format) {
        formatting.add(format);
        return this;
    }
}
