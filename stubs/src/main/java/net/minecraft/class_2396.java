// Stand-in for Minecraft's ParticleType, written from its callers; not Minecraft's code.
package net.minecraft;

public class class_2396 {
    private final class_2960 id;

    class_2396(class_2960 id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id.toString();
    }
}
