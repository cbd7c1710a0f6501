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
        return new Emoji(new String(Character.toChars(codePoint)));
    }

    public static Emoji fromChar(char ch) {
        return new Emoji(String.valueOf(ch));
    }

    public String getEmoji() {
        return emoji;
    }
}
