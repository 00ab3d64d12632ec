// Stand-in for Minecraft's DoorBlock, written from its callers; not Minecraft's code.
package net.minecraft;

public class class_2323 extends class_2248 {
    public static final class_2769<Boolean> field_10945 = new class_2769<>("open", false);

    public class_2323(class_4970.class_2251 settings) {
        // Only the open property is modelled, unlike Minecraft's door, which also has facing,
        // half, hinge and powered.
        super(settings, field_10945);
    }
}
