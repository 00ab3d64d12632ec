// Stand-in for Minecraft's SoundManager, written from its callers; not Minecraft's code. Plays nothing; prints the sound.
package net.minecraft;

public class class_1144 {
    public void method_4873(class_1109 sound) {
        System.out.println("[sound] " + sound.sound.method_14833() + " at " + sound.pos);
    }
}
