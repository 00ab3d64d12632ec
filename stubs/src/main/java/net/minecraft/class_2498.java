// Stand-in for Minecraft's BlockSoundGroup, written from its callers; not Minecraft's code.
package net.minecraft;

public class class_2498 {
    /** The stone group, which every stand-in block uses. */
    static final class_2498 STONE = new class_2498(class_3417.of("block.stone.step"), class_3417.of("block.stone.break"));

    private final class_3414 stepSound;
    private final class_3414 breakSound;

    /**
     * Only step and break sounds here; Minecraft's group also holds volume, pitch, place, hit and
     * fall sounds.
     */
    class_2498(class_3414 stepSound, class_3414 breakSound) {
        this.stepSound = stepSound;
        this.breakSound = breakSound;
    }

    public class_3414 method_10594() {
        return stepSound;
    }

    public class_3414 method_10595() {
        return breakSound;
    }
}
