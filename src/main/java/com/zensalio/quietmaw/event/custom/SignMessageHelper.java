package com.zensalio.quietmaw.event.custom;

import java.util.Random;

import net.minecraft.class_1767;
import net.minecraft.class_2561;

/**
 * Produces the red, non-glowing four-line text for the pet death sign.
 */
class SignMessageHelper {

    private static final String[] MESSAGES = {
            "thing was too loud sorry",
            "you force this",
            "this is your result",
            "avoid it..",
            "where'd your pet go?",
            "things happen for a reason",
            "down to the forest we'll go"    
    };

    private static final Random RANDOM = new Random();

    public static SignTextData getRandomSignTextData() {
        String message = MESSAGES[RANDOM.nextInt(MESSAGES.length)];
        class_2561[] lines = splitMessage(message, 15);
        // The filtered lines hold a copy of the same array, so both sign views show the same text.
        return new SignTextData(lines, lines.clone(), class_1767.field_7963, false);

    }
    /**
     * Greedy word wrap into two lines; words that no longer fit are dropped.
     */
    private static class_2561[] splitMessage(String message, int maxLineLength) {
        String[] words = message.split(" ");
        StringBuilder line1 = new StringBuilder();
        StringBuilder line2 = new StringBuilder();

        for (String word : words) {
            // The +1 reserves a space even for the first word, so a line holds at most 14
            // characters of a single word. Example: "where'd your" is 12 + 1 = 13 and fits.
            if (line2.length() == 0 && line1.length() + word.length() + 1 <= maxLineLength) {
                if (line1.length() > 0) line1.append(" ");
                line1.append(word);
            } else if (line2.length() + word.length() + 1 <= maxLineLength) {
                if (line2.length() > 0) line2.append(" ");
                line2.append(word);
            } else {
                // Force split overly long single word
                if (line2.length() == 0) {
                    // An oversized word is cut only when line 2 is still empty; otherwise the rest
                    // of the message is lost.
                    line2.append(word, 0, Math.min(word.length(), maxLineLength));
                }
                break; // No more space
            }
        }

        return new class_2561[] {
                class_2561.method_43470(line1.toString()),
                class_2561.method_43470(line2.toString()),
                class_2561.method_43470(""), // blank line 3
                class_2561.method_43470("")  // blank line 4
        };
    }

    public static class SignTextData {
        public final class_2561[] lines;
        public final class_2561[] filteredLines;
        public final class_1767 color;
        public final boolean glowing;

        public SignTextData(class_2561[] lines, class_2561[] filteredLines, class_1767 color, boolean glowing) {
            this.lines = lines;
            this.filteredLines = filteredLines;
            this.color = color;
            this.glowing = glowing;
        }
    }
}
