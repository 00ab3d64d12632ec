// Stand-in for Minecraft's SignText, written from its callers; not Minecraft's code.
package net.minecraft;

public class class_8242 {
    private final class_2561[] messages;
    private final class_2561[] filteredMessages;
    private final class_1767 color;
    private final boolean glowing;

    public class_8242(class_2561[] messages, class_2561[] filteredMessages, class_1767 color, boolean glowing) {
        this.messages = messages;
        this.filteredMessages = filteredMessages;
        this.color = color;
        this.glowing = glowing;
    }

    public class_2561 method_49859(int line, boolean filtered) {
        return (filtered ? filteredMessages : messages)[line];
    }

    public class_1767 method_49872() {
        return color;
    }
}
