package locale;

import java.util.Locale;

/**
 * The locale the app shows its text in: the device's default until set.
 */
public class DeviceLocale {

    private static Locale locale = Locale.getDefault();

    public static Locale getLocale() {
        return locale;
    }

    public static void setLocale(Locale newLocale) {
        locale = newLocale;
    }
}
