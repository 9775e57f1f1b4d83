/*
 * Character helpers: fixed punctuation and whitespace sets for membership tests, Unicode category
 * checks and full-width to half-width conversion.
 */
package com.obmebex.babyutil.content;

public class TextCharUtil {

    public static final String ASCII_PUNCTUATION = ".,!?\":;";
    public static final String FULL_WIDTH_PUNCTUATION = "。，！？‘’“”：；";
    public static final String PUNCTUATION = ASCII_PUNCTUATION + FULL_WIDTH_PUNCTUATION;
    public static final String WHITESPACE = " \t\n\r";
    public static final String PUNCTUATION_AND_SPACE = PUNCTUATION+WHITESPACE;

    public static final char BYTE_ORDER_MARK = '\uFEFF';

    public static char toHalfWidth(char c) {
        if (c == '　') { //全角空格
            c = ' ';
        } else if (c > '\uFF00' && c < '｟') { //其他----除空格外
            c = (char)(c - 65248);
        }
        return c;
    }

    public static boolean isOtherLetter(char c) {
        return Character.getType(c) == Character.OTHER_LETTER;
    }

    public static boolean isSpaceSeparator(char c) {
        return Character.getType(c) == Character.SPACE_SEPARATOR;
    }

    public static boolean isPunctuation(char c) {
        // Only the listed chars count; the ASCII apostrophe or '-' returns false.
        return PUNCTUATION.indexOf(c)>-1;
    }

    public static boolean isWhitespace(char c) {
        return WHITESPACE.indexOf(c)>-1;
    }

    public static boolean isPunctuationOrWhitespace(char c) {
        return PUNCTUATION_AND_SPACE.indexOf(c)>-1;
    }
}
