/*
 * Replaces every space with an underscore, e.g. "t rex" becomes "t_rex".
 */
package app.obteno.text;

public class TextUtils2 {

    public static String replaceSpaces(String text) {
        return text.replace(" ", "_");
    }
}
