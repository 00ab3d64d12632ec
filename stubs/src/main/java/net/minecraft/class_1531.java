// Stand-in for Minecraft's ArmorStandEntity, written from its callers; not Minecraft's code.
package net.minecraft;

public class class_1531 extends class_1309 {
    public class_1531(class_1937 world, double x, double y, double z) {
        super(class_1299.field_6131, world);
        method_5808(x, y, z, 0, 0);
    }
}
