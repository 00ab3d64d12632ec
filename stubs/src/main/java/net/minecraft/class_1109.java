// Stand-in for Minecraft's PositionedSoundInstance, written from its callers; not Minecraft's code.
package net.minecraft;

public class class_1109 {
    final class_3414 sound;
    final class_243 pos;

    private class_1109(class_3414 sound, class_243 pos) {
        this.sound = sound;
        this.pos = pos;
    }

    /** A sound heard the same everywhere, so at no position of its own. */
    public static class_1109 method_4758(class_3414 sound, float pitch) {
        // Pitch is ignored, unlike in Minecraft.
        return new class_1109(sound, new class_243(0, 0, 0));
    }
}
