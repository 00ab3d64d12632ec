/*
 * Draws 300 random sign texts and checks each one against the seven known messages. The words must
 * wrap onto the first two lines, each at most 15 characters long, the last two lines must stay
 * empty and the color is fixed.
 */
package com.zensalio.quietmaw.event.custom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.minecraft.class_1767;

class SignMessageHelperTest {
    private static final List<String> MESSAGES = List.of("thing was too loud sorry", "you force this", "this is your result",
            "avoid it..", "where'd your pet go?", "things happen for a reason", "down to the forest we'll go");

    @Test
    void everyMessageWrapsInOrderOntoTwoLinesOf15AtMost() {
        Set<String> seen = new HashSet<>();
        for (int i = 0; i < 300; i++) {
            SignMessageHelper.SignTextData data = SignMessageHelper.getRandomSignTextData();
            String first = data.lines[0].getString();
            String second = data.lines[1].getString();
            // Joining with a space and trimming undoes the wrap, and the trim also covers an empty
            // second line.
            String message = (first + " " + second).trim();
            assertTrue(MESSAGES.contains(message), "[" + first + "] [" + second + "]");
            assertTrue(first.length() <= 15 && second.length() <= 15);
            assertEquals("", data.lines[2].getString());
            assertEquals("", data.lines[3].getString());
            assertEquals(class_1767.field_7963, data.color);
            seen.add(message);
        }
        // Every message must have come up at least once in the 300 draws.
        assertEquals(MESSAGES.size(), seen.size());
    }
}
