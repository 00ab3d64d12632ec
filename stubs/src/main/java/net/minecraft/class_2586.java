// Stand-in for Minecraft's BlockEntity, written from its callers; not Minecraft's code.
package net.minecraft;

public class class_2586 {
    protected final class_2338 pos;

    public class_2586(class_2338 pos) {
        this.pos = pos;
    }

    /** Nothing is saved to disk here, so marking changes has no further effect. */
    public void method_5431() {
    }
}
