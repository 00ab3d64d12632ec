// Stand-in for Minecraft's Random, written from its callers; not Minecraft's code.
package net.minecraft;

public class class_5819 {
    private final java.util.Random random = new java.util.Random();

    public int method_43048(int bound) {
        return random.nextInt(bound);
    }

    public boolean method_43056() {
        return random.nextBoolean();
    }

    public float method_43057() {
        return random.nextFloat();
    }
}
