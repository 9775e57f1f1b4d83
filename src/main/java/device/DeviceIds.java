package device;

import android.content.Context;
import android.provider.Settings.Secure;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Device identifiers.
 */
public class DeviceIds {

    /**
     * The id used before ANDROID_ID was handed out as is: a name-based UUID of the ANDROID_ID.
     */
    public static String getLegacyId(Context context) {
        String androidId = Secure.getString(context.getContentResolver(), Secure.ANDROID_ID);
        if (androidId == null) {
            return null;
        }
        return UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8)).toString();
    }
}
