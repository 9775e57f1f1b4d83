package localization;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Int-keyed texts in several locales. A text is looked up in the table of the device's language,
 * then in the English one.
 */
public class MessageBundle {

    private final Map<String, MessageTable> tables = new LinkedHashMap<>();

    protected void addLocale(Locale locale, MessageTable table) {
        tables.put(locale.getLanguage(), table);
    }

    /**
     * @return the text for the id in the current language, else in English, else null
     */
    public String getString(int id) {
        String text = lookup(Locale.getDefault().getLanguage(), id);
        if (text == null) {
            text = lookup(Locale.ENGLISH.getLanguage(), id);
        }
        return text;
    }

    private String lookup(String language, int id) {
        MessageTable table = tables.get(language);
        return table == null ? null : table.get(id);
    }
}
