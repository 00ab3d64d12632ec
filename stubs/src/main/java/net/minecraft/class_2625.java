// Stand-in for Minecraft's SignBlockEntity, written from its callers; not Minecraft's code.
package net.minecraft;

public class class_2625 extends class_2586 {
    private class_8242 frontText;
    private class_8242 backText;

    public class_2625(class_2338 pos) {
        super(pos);
    }

    /** Sets the front or the back text; true when it changed. */
    public boolean method_49840(class_8242 text, boolean front) {
        class_8242 old = method_49843(front);
        if (front) frontText = text;
        else backText = text;
        return old != text;
    }

    /** The front or the back text; null until one is set. */
    public class_8242 method_49843(boolean front) {
        // Null until set here; Minecraft's sign starts with empty text on both sides.
        return front ? frontText : backText;
    }
}
