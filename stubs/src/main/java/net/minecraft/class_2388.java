// Stand-in for Minecraft's BlockStateParticleEffect, written from its callers; not Minecraft's code.
package net.minecraft;

public class class_2388 {
    private final class_2396 type;
    private final class_2680 blockState;

    public class_2388(class_2396 type, class_2680 blockState) {
        this.type = type;
        this.blockState = blockState;
    }

    @Override
    public String toString() {
        return type + " " + blockState;
    }
}
