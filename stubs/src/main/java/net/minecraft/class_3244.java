// Stand-in for Minecraft's ServerPlayNetworkHandler, written from its callers; not Minecraft's code. No network here.
package net.minecraft;

public class class_3244 {
    public final class_3222 field_14140;

    public class_3244(class_3222 player) {
        this.field_14140 = player;
        player.field_13987 = this;
    }

    public class_3222 method_32311() {
        return field_14140;
    }
}
