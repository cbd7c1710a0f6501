/*
 * Checks the emoji category tables against their own Java source. A regex pulls each Emoji factory
 * call out of a category file, the text is rebuilt from its hex code points, and each result is
 * compared by index with DATA. A second test requires every code point in Flags, Food and Nature
 * to be an assigned character, and checks selected flag entries built from region letters. The
 * source is read by a path relative to the working directory, so the tests only find it when run
 * from the project root.
 */
package com.dalnelix.emojilibrary.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmojiDataTest {
    /**
     * Group 1 captures the argument list of a fromCodePoint or fromCodePoints call. Group 2
     * captures the four hex digits of a fromChar escape. Exactly one of the two groups is set for
     * each match.
     */
    private static final Pattern ENTRY = Pattern.compile("Emoji\\.fromCodePoints?\\(([^)]*)\\)|Emoji\\.fromChar\\('\\\\u(\\p{XDigit}{4})'\\)");

    /** The text each entry of a category's source is built from, in order. */
    private static List<String> sourceEntries(String category) throws Exception {
        String source = new String(Files.readAllBytes(Paths.get(
                "src/main/java/com/dalnelix/emojilibrary/category/" + category + ".java")), StandardCharsets.UTF_8);
        List<String> texts = new ArrayList<>();
        Matcher m = ENTRY.matcher(source);
        while (m.find()) {
            StringBuilder text = new StringBuilder();
            // Splitting on commas turns a multi-code-point call into one string. A fromChar group
            // has no comma, so it yields a single code point.
            for (String codePoint : (m.group(1) != null ? m.group(1) : m.group(2)).split(",\\s*")) {
                // The 0x prefix is removed before parsing as hex, so "0x1F1E6, 0x1F1E8" becomes
                // the two code points 0x1F1E6 and 0x1F1E8, appended in order.
                text.appendCodePoint(Integer.parseInt(codePoint.replace("0x", ""), 16));
            }
            texts.add(text.toString());
        }
        return texts;
    }

    private static void assertHolds(String category, Emoji[] data) throws Exception {
        List<String> expected = sourceEntries(category);
        // Checks the count before any entry, so a missing or extra entry fails here rather than as
        // a mismatch at some later index.
        assertEquals(expected.size(), data.length);
        for (int i = 0; i < data.length; i++) {
            assertEquals(category + " " + i, expected.get(i), data[i].getEmoji());
        }
    }

    /** A region's flag: its two letters as regional indicator symbols. */
    private static String flag(String region) {
        StringBuilder text = new StringBuilder();
        for (char letter : region.toCharArray()) {
            // Regional indicators start at U+1F1E6 for A. 'C' maps to 0x1F1E6 + 2 = 0x1F1E8.
            text.appendCodePoint(0x1F1E6 + letter - 'A');
        }
        return text.toString();
    }

    @Test
    public void everyEntryIsMadeOfAssignedCharactersAndFlagsOfRegionLetters() {
        for (Emoji[] category : new Emoji[][]{Flags.DATA, Food.DATA, Nature.DATA}) {
            for (Emoji emoji : category) {
                // The emoji text itself is the failure message, so the offending entry is shown.
                assertTrue(emoji.getEmoji(), emoji.getEmoji().codePoints().allMatch(Character::isDefined));
            }
        }
        List<String> flags = new ArrayList<>();
        for (Emoji emoji : Flags.DATA) {
            flags.add(emoji.getEmoji());
        }
        // Expects six entries before the first region flag, AC, and ZW as the very last entry.
        assertEquals(flag("AC"), flags.get(6));
        assertEquals(flag("ZW"), flags.get(flags.size() - 1));
        assertTrue(flags.contains(flag("JE")));
        // Expects JE present and JU absent, so the table is not simply every pair of letters.
        assertFalse(flags.contains(flag("JU")));
    }

    @Test
    public void everyCategoryEntryHoldsTheTextItWasBuiltFrom() throws Exception {
        // Flags is only counted here, not compared entry by entry as Food and Nature are below.
        assertEquals(sourceEntries("Flags").size(), Flags.DATA.length);
        assertHolds("Food", Food.DATA);
        assertHolds("Nature", Nature.DATA);
        assertEquals("\u2615", Emoji.fromChar('\u2615').getEmoji());
        assertEquals("\uD83C\uDFC1", Flags.DATA[0].getEmoji());
    }
}
