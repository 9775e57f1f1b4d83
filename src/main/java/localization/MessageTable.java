package localization;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The texts of one locale, by int id.
 */
public class MessageTable {

    private final Locale locale;
    private final Map<Integer, String> messages = new HashMap<>();

    public MessageTable(Locale locale) {
        this.locale = locale;
    }

    public Locale getLocale() {
        return locale;
    }

    public void put(int id, String text) {
        messages.put(id, text);
    }

    /**
     * @return the text, or null when this locale has none for the id
     */
    public String get(int id) {
        return messages.get(id);
    }
}
