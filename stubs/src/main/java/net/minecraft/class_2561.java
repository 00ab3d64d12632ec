// Stand-in for Minecraft's Text, written from its callers; not Minecraft's code.
package net.minecraft;

public class class_2561 {
    private final String string;

    class_2561(String string) {
        this.string = string;
    }

    public static class_5250 method_43470(String string) {
        return new class_5250(string);
    }

    /** No language files are read here, so the text is its translation key. */
    public static class_5250 method_43471(String key) {
        return new class_5250(key);
    }

    public String getString() {
        return string;
    }

    @Override
    public String toString() {
        return string;
    }
}
