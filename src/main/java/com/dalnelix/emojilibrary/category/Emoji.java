package com.dalnelix.emojilibrary.category;

/**
 * One emoji of a category list, held as its text.
 */
public final class Emoji {
    private final String emoji;

    private Emoji(String emoji) {
        this.emoji = emoji;
    }

    public static Emoji fromCodePoint(int codePoint) {
        // A flag is held as its two regional indicator letters, U+1F1E6 (A) to U+1F1FF (Z): the
        // low byte of the first above the low 12 bits of the second, so 0xE61E8 is A then C.
        int first = 0x1F100 | codePoint >> 12;
        int second = 0x1F000 | codePoint & 0xFFF;
        if (first >= 0x1F1E6 && first <= 0x1F1FF && second >= 0x1F1E6 && second <= 0x1F1FF) {
            return fromCodePoints(first, second);
        }
        return new Emoji(new String(Character.toChars(codePoint)));
    }

    /**
     * An emoji written as a sequence of code points, such as one joined by U+200D.
     */
    public static Emoji fromCodePoints(int... codePoints) {
        return new Emoji(new String(codePoints, 0, codePoints.length));
    }

    public static Emoji fromChar(char ch) {
        return new Emoji(String.valueOf(ch));
    }

    public String getEmoji() {
        return emoji;
    }
}
