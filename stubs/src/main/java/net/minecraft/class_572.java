// Stand-in for Minecraft's BipedEntityModel, written from its callers; not Minecraft's code.
package net.minecraft;

public class class_572<T extends class_1309> extends class_583<T> {
    protected final class_630 root;

    public class_572(class_630 root) {
        this.root = root;
    }

    /** The biped's parts: head, hat, body, arms and legs. */
    public static class_5609 method_32011(class_5605 dilation, float pivotOffsetY) {
        class_5609 data = new class_5609();
        for (String part : new String[] {"head", "hat", "body", "right_arm", "left_arm", "right_leg", "left_leg"}) {
            data.method_32111().children.put(part, new class_5610());
        }
        return data;
    }
}
