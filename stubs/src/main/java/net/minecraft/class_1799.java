// Stand-in for Minecraft's ItemStack, written from its callers; not Minecraft's code.
package net.minecraft;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(class_2246.field_10124, 0);

    private final class_2248 item;
    private final int count;

    public class_1799(class_2248 item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean method_7960() {
        return this == field_8037 || count <= 0 || item == class_2246.field_10124;
    }
}
