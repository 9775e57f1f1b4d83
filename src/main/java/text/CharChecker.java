package text;

import com.obmebex.gdx.text.BitmapFontFactory;

/**
 * Small character and text helpers: the letter for an index, checks on characters and text, and
 * the cleaning of a name before it is used in an asset path.
 */
public class CharChecker {

    /**
     * The lower-case letter for a 0-based index: 0 gives "a", 25 gives "z".
     */
    public static String toLetter(int index) {
        return String.valueOf((char) ('a' + index));
    }

    /**
     * Whether the character is one of the default font characters
     * ({@link BitmapFontFactory#DEFAULT_CHARACTERS}).
     */
    public static boolean isDefaultChar(char c) {
        return BitmapFontFactory.DEFAULT_CHARACTERS.indexOf(c) >= 0;
    }

    /**
     * Whether the text is a whole number: an optional sign and one or more digits.
     */
    public static boolean isIntegerText(String text) {
        return text != null && text.matches("[+-]?\\d+");
    }

    /**
     * The name made fit for an asset path: lower case, with every character other than a letter,
     * a digit, '_', '-', '.' or '/' replaced by '_'.
     */
    public static String sanitize(String name) {
        if (name == null) {
            return null;
        }
        return name.toLowerCase().replaceAll("[^a-z0-9_./-]", "_");
    }
}
