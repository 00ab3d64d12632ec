// Stand-in for Minecraft's SoundEvents, written from its callers; not Minecraft's code. Only the sounds that the mod and the stand-in use.
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_14541 = of("block.wooden_door.close");
    public static final class_3414 field_14575 = of("entity.wolf.growl");
    public static final class_3414 field_14664 = of("block.wooden_door.open");
    public static final class_3414 field_15102 = of("block.fire.extinguish");

    private class_3417() {
    }

    static class_3414 of(String path) {
        return class_3414.method_47908(class_2960.method_60655("minecraft", path));
    }
}
