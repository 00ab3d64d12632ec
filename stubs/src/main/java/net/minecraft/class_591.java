// Stand-in for Minecraft's PlayerEntityModel, written from its callers; not Minecraft's code.
package net.minecraft;

public class class_591<T extends class_1309> extends class_572<T> {
    private final boolean thinArms;

    public class_591(class_630 root, boolean thinArms) {
        super(root);
        this.thinArms = thinArms;
    }

    /** The biped's parts; the player's outer layers are not modelled here. */
    public static class_5609 method_32028(class_5605 dilation, boolean slim) {
        return method_32011(dilation, 0.0F);
    }
}
