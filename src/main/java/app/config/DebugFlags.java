/*
 * Keeps process-wide debug switches as public static booleans that any code can read or set, each
 * false until assigned. The two int constants name build environments, and apply turns one of them
 * into a value for just the DEBUG and debug fields, leaving every other switch as it was.
 */
package app.config;

/**
 * Switches for debug logging and profiling, all off until set. {@link #apply(int)} sets the
 * general debug switches for a build environment.
 */
public class DebugFlags {

    /** Environment of a release build: debug switches off. */
    public static final int PRODUCTION = 0;

    /** Environment of a development or staging build: debug switches on. */
    public static final int NON_PRODUCTION = 1;

    /**
     * Fields whose names differ only in letter case, such as DEBUG and debug, enabled and ENABLED,
     * lifeCycle and lifecycle, or verbose and VERBOSE, are separate variables: setting one never
     * changes the other.
     */
    public static boolean appLaunch;
    public static boolean bypassLogin;
    public static boolean bypassPayment;
    public static boolean cleanup;
    /**
     * Together with debug, this is the only switch apply writes; an assignment elsewhere to just
     * one of the two lets them disagree.
     */
    public static boolean DEBUG;
    public static boolean debug;
    public static boolean DEBUG_FRAME_ANIM;
    public static boolean DEBUG_ITEM_DATA;
    public static boolean DEBUG_ITEM_JSON;
    public static boolean debugLog;
    public static boolean disableAds;
    public static boolean DOWNLOAD_STATS;
    public static boolean DRAW_LOG;
    public static boolean enableCheats;
    public static boolean enabled;
    public static boolean ENABLED;
    public static boolean enableTracking;
    public static boolean error;
    public static boolean errorLog;
    public static boolean errors;
    public static boolean forceOffline;
    public static boolean game;
    public static boolean iapSync;
    public static boolean launch;
    public static boolean launchLog;
    public static boolean lifeCycle;
    public static boolean lifecycle;
    public static boolean LOG_BOUNDS;
    public static boolean LOG_DRAW;
    public static boolean LOG_ENABLED;
    public static boolean LOG_GAME_LAUNCH;
    public static boolean LOG_RENDER;
    public static boolean LOG_TIMELINE;
    public static boolean logAssetLoading;
    public static boolean logAudio;
    public static boolean logCoordinates;
    public static boolean logEffects;
    public static boolean logEnabled;
    public static boolean logErrors;
    public static boolean logGameLoading;
    public static boolean logInput;
    public static boolean logLaunch;
    public static boolean logLaunchTime;
    public static boolean logLoadTiming;
    public static boolean logNetwork;
    public static boolean logSound;
    public static boolean logSpine;
    public static boolean logUnzip;
    public static boolean mockPayment;
    public static boolean payment;
    public static boolean preload;
    public static boolean printStackTrace;
    public static boolean profileAnimation;
    public static boolean profileAudio;
    public static boolean profileLoading;
    public static boolean profiler;
    public static boolean profiling;
    public static boolean render;
    public static boolean renderLog;
    public static boolean showDebugInfo;
    public static boolean showFps;
    public static boolean showLogs;
    public static boolean skipIntro;
    public static boolean SPINE_EVENT_LOG;
    public static boolean statsEnabled;
    public static boolean verbose;
    public static boolean VERBOSE;
    public static boolean verboseLog;
    public static boolean worldLog;

    /**
     * Sets the general debug switches ({@code DEBUG}, {@code debug}) for the environment:
     * on for {@link #NON_PRODUCTION}, off for {@link #PRODUCTION}.
     */
    public static void apply(int environment) {
        // Only the exact value 1 counts as on, so PRODUCTION and any other number, such as 2 or
        // -1, switch both fields off.
        boolean on = environment == NON_PRODUCTION;
        // Both fields are written on every call, so a later apply(PRODUCTION) undoes an earlier
        // apply(NON_PRODUCTION) instead of leaving the switches on.
        DEBUG = on;
        debug = on;
    }
}
