package com.obmebex.ai.obteno;

import com.obmebex.gdx.plugin.Plugins;

import app.config.ContentConfig;

/**
 * Debug switch that unlocks all content; the setting is kept in the preferences.
 */
public class DebugUnlock {
    private static final String KEY_UNLOCK_ALL = "com.obmebex.ai.obteno.debug.unlock.all.content";

    public static boolean debugMode = false;
    public static boolean debugVerbose = false;
    public static boolean debugTrace = false;
    public static boolean debugOverride = false;
    public static boolean debugOption = false;
    public static boolean debugToggle = false;
    public static boolean debugFlagB = false;
    public static boolean debugFlagC = false;
    /** Recording on; kept opposite to FrameTiming.recordingOff, which starts false. */
    public static boolean recordingOn = true;
    /** When set, a scene does not go on to the next scene when it ends. */
    public static boolean singleGame = false;

    /** Apply the stored unlock setting to {@code ContentConfig}, if one was stored. */
    public static void applyUnlockFromPrefs() {
        // With no stored value, unlockAllContent keeps whatever value it already has.
        if (Plugins.preferencesStore.containsKey(KEY_UNLOCK_ALL)) {
            ContentConfig.unlockAll = Plugins.preferencesStore.get(KEY_UNLOCK_ALL, Boolean.class);
        }
    }

    /**
     * Apply and store the unlock setting.
     *
     * @param debugMode true to unlock all content
     */
    public static void setUnlockAllContent(boolean debugMode) {
        // Sets both the live flag and the stored preference, so the setting also applies after a
        // restart.
        ContentConfig.unlockAll = debugMode;
        Plugins.preferencesStore.put(KEY_UNLOCK_ALL, debugMode);
    }
}
