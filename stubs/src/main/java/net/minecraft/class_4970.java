// Stand-in for Minecraft's AbstractBlock, written from its callers; not Minecraft's code.
package net.minecraft;

import java.util.function.Function;

public abstract class class_4970 {
    protected final class_2251 settings;

    protected class_4970(class_2251 settings) {
        this.settings = settings;
    }

    /** Block settings: collision, full solid block, sound group and the block entity it holds. */
    public static class class_2251 {
        boolean collision = true;
        boolean solid = true;
        class_2498 sounds = class_2498.STONE;
        Function<class_2338, class_2586> blockEntity;

        public static class_2251 method_9637() {
            return new class_2251();
        }

        public class_2251 method_9634() {
            this.collision = false;
            this.solid = false;
            return this;
        }

        public class_2251 method_9618() {
            return this;
        }

        public class_2251 method_22488() {
            this.solid = false;
            return this;
        }
    }
}
