package config;

/**
 * Switches read by GameAsset while loading. All are off unless the app sets them.
 */
public class RuntimeFlags {

    /**
     * Blocked loads are reported as errors rather than only logged.
     */
    public static boolean reportErrors;

    /**
     * A texture that fails to load is replaced by a placeholder even in fullscreen builds.
     */
    public static boolean allowTextureFallback;

    /**
     * A font that fails to load is replaced by the default font even in fullscreen builds.
     */
    public static boolean allowFontFallback;
}
