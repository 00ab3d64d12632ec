// Stand-in for Minecraft's Properties, written from its callers; not Minecraft's code.
package net.minecraft;

public final class class_2741 {
    public static final class_2769<class_2350> field_12481 = new class_2769<>("facing", class_2350.field_11043);
    /**
     * No value range here; Minecraft's rotation allows only 0 to 15.
     */
    public static final class_2769<Integer> field_12532 = new class_2769<>("rotation", 0);

    private class_2741() {
    }
}
