package com.dalnelix.emojilibrary.category;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmojiDataTest {
    private static final Pattern ENTRY = Pattern.compile("Emoji\\.fromCodePoint\\(0x(\\p{XDigit}+)\\)|Emoji\\.fromChar\\('\\\\u(\\p{XDigit}{4})'\\)");

    /** The text each entry of a category's source is built from, in order. */
    private static List<String> sourceEntries(String category) throws Exception {
        String source = new String(Files.readAllBytes(Paths.get(
                "src/main/java/com/dalnelix/emojilibrary/category/" + category + ".java")), StandardCharsets.UTF_8);
        List<String> texts = new ArrayList<>();
        Matcher m = ENTRY.matcher(source);
        while (m.find()) {
            int codePoint = Integer.parseInt(m.group(1) != null ? m.group(1) : m.group(2), 16);
            texts.add(new String(Character.toChars(codePoint)));
        }
        return texts;
    }

    private static void assertHolds(String category, Emoji[] data) throws Exception {
        List<String> expected = sourceEntries(category);
        assertEquals(expected.size(), data.length);
        for (int i = 0; i < data.length; i++) {
            assertEquals(category + " " + i, expected.get(i), data[i].getEmoji());
        }
    }

    @Test
    public void everyCategoryEntryHoldsTheTextItWasBuiltFrom() throws Exception {
        assertHolds("Flags", Flags.DATA);
        assertHolds("Food", Food.DATA);
        assertHolds("Nature", Nature.DATA);
        assertEquals("\u2615", Emoji.fromChar('\u2615').getEmoji());
        assertEquals("\uD83C\uDFC1", Flags.DATA[0].getEmoji());
    }
}
