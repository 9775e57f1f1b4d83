package device;

import java.util.UUID;

import lib.rmad.app.AppPreferences;

/**
 * A random id made for this installation on first use and kept in the app preferences.
 */
public class DeviceToken {

    private static final String KEY = "device_token";

    public static synchronized String get() {
        String token = AppPreferences.get(KEY, String.class, null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            AppPreferences.put(KEY, token);
        }
        return token;
    }
}
