/*
 * Turns underscores into spaces so that joined tokens compare as separate words.
 */
package speech;

public class TextUtil {
    public static String replaceUnderscores(String text) {
        return text.replaceAll("_", " ");
    }
}
