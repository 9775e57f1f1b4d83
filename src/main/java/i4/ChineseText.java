package i4;

/**
 * Encodes a Chinese voice text for a file name (ascii separators only), the way the Chinese word
 * voices are named: a full-width comma becomes '_' and each space separator becomes '#' and its
 * decimal char code ("#32").
 */
public final class ChineseText {

    private ChineseText() {
    }

    public static String convert(String text) {
        String adjusted = text.replace("，", "_");
        StringBuilder sb = new StringBuilder();
        for (char ch : adjusted.toCharArray()) {
            if (Character.getType(ch) == Character.SPACE_SEPARATOR) {
                sb.append('#').append((int) ch);
            } else {
                sb.append(ch);
            }
        }
        return sb.toString();
    }
}
