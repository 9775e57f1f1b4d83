/*
 * Holds process-wide mutable settings for audio thread policy, device type and a platform tag,
 * defaulting to GL, DEFAULT and an empty string.
 */
package app.config;

import com.obmebex.gdx.media.NativeAudio;
import com.obmebex.lib.gdx.core.DeviceType;

/**
 * Device and audio configuration.
 */
public class DeviceConfig {
    public static NativeAudio.AudioThreadPolicy audioThreadPolicy = NativeAudio.AudioThreadPolicy.GL;
    public static DeviceType deviceType = DeviceType.DEFAULT;
    public static String platformTag = "";
}
