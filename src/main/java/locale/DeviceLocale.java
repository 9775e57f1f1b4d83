package locale;

import java.util.Locale;

/**
 * The locale the app shows its content in: set by the launcher (the device's default, or a fixed
 * one for a build), read by the assets and dialogs. Until it is set it is the JVM's default.
 */
public class DeviceLocale {

    private static volatile Locale locale = Locale.getDefault();

    public static Locale getLocale() {
        return locale;
    }

    public static void setLocale(Locale locale) {
        DeviceLocale.locale = locale;
    }
}
