/*
 * Tests that MessageBundle chooses texts by the language of the default locale, ignoring country,
 * and falls back to the US English table key by key. The default locale is captured when the test
 * instance is built and restored after each test, since it is shared by the whole JVM.
 */
package localization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Locale;
import org.junit.After;
import org.junit.Test;

public class MessageBundleTest {

    private final Locale saved = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(saved);
    }

    private static MessageBundle bundle() {
        MessageTable en = new MessageTable(Locale.US);
        en.put(1, "Well done!");
        en.put(2, "Try again");
        MessageTable zh = new MessageTable(Locale.SIMPLIFIED_CHINESE);
        zh.put(1, "\u592a\u68d2\u4e86\uff01");
        MessageBundle bundle = new MessageBundle();
        bundle.addLocale(Locale.US, en);
        bundle.addLocale(Locale.SIMPLIFIED_CHINESE, zh);
        return bundle;
    }

    /** Job: texts come in the device's language, by language only, falling back to English. */
    @Test
    public void deviceLanguageFirstThenEnglish() {
        MessageBundle bundle = bundle();
        // Traditional Chinese finds the Simplified Chinese table by language alone; key 2 is
        // missing there, so English supplies it, and key 3, absent from both tables, gives null.
        Locale.setDefault(Locale.TRADITIONAL_CHINESE);
        assertEquals("\u592a\u68d2\u4e86\uff01", bundle.getString(1));
        assertEquals("Try again", bundle.getString(2));
        assertNull(bundle.getString(3));

        // No French table exists, so the English one answers.
        Locale.setDefault(Locale.FRENCH);
        assertEquals("Well done!", bundle.getString(1));
    }
}
