package config;

/**
 * Per-app feature switches: what the app shows (ads, login, payment, tutorial, hints, rewards,
 * timer). LaunchSettings.applyDebugFlags sets them for development builds.
 */
public class FeatureFlags {
    public static boolean showAds = true;
    public static boolean showLogin = true;
    public static boolean showPayment = true;
    public static boolean showTutorial = true;
    public static boolean showHints = true;
    public static boolean showRewards = true;
    public static boolean showTimer = true;
}
