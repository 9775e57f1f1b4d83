package app.config;

/**
 * Debug logging and profiling switches. Each one gates a group of Gdx.app log lines or debug
 * actions; all start off. {@link #apply(int)} sets the error logging for a build environment.
 */
public class DebugFlags {

    /**
     * Environment preset for production builds: error logging off.
     */
    public static final int PRODUCTION = 0;

    /**
     * Environment preset for debug and staging builds: error logging on.
     */
    public static final int NON_PRODUCTION = 1;

    // ---------------------------------------------------------------------------------------
    // General
    // ---------------------------------------------------------------------------------------

    public static boolean DEBUG;
    public static boolean debug;
    public static boolean enabled;
    public static boolean verbose;
    public static boolean VERBOSE;
    public static boolean verboseLog;
    public static boolean debugLog;
    public static boolean logEnabled;
    public static boolean LOG_ENABLED;
    public static boolean showLogs;
    public static boolean showFps;
    public static boolean showDebugInfo;

    // ---------------------------------------------------------------------------------------
    // Errors: stack traces and error log lines of caught failures
    // ---------------------------------------------------------------------------------------

    public static boolean logErrors;
    public static boolean errors;
    public static boolean error;
    public static boolean errorLog;
    public static boolean printStackTrace;
    public static boolean ENABLED;

    // ---------------------------------------------------------------------------------------
    // App and game launch, life cycle
    // ---------------------------------------------------------------------------------------

    public static boolean appLaunch;
    public static boolean logLaunchTime;
    public static boolean launch;
    public static boolean launchLog;
    public static boolean logLaunch;
    public static boolean LOG_GAME_LAUNCH;
    public static boolean logGameLoading;
    public static boolean game;
    public static boolean lifeCycle;
    public static boolean lifecycle;
    public static boolean worldLog;
    public static boolean cleanup;

    // ---------------------------------------------------------------------------------------
    // Rendering
    // ---------------------------------------------------------------------------------------

    public static boolean render;
    /** Also muted by worlds while they initialize. */
    public static boolean renderLog;
    public static boolean LOG_RENDER;
    public static boolean LOG_DRAW;
    public static boolean DRAW_LOG;
    public static boolean LOG_BOUNDS;
    public static boolean logCoordinates;

    // ---------------------------------------------------------------------------------------
    // Assets, preload, downloads
    // ---------------------------------------------------------------------------------------

    public static boolean preload;
    public static boolean logAssetLoading;
    public static boolean logLoadTiming;
    public static boolean logUnzip;
    public static boolean statsEnabled;
    public static boolean DOWNLOAD_STATS;
    public static boolean DEBUG_ITEM_DATA;
    public static boolean DEBUG_ITEM_JSON;

    // ---------------------------------------------------------------------------------------
    // Animation, audio, input, effects
    // ---------------------------------------------------------------------------------------

    public static boolean logSpine;
    public static boolean SPINE_EVENT_LOG;
    public static boolean LOG_TIMELINE;
    public static boolean DEBUG_FRAME_ANIM;
    public static boolean logAudio;
    public static boolean logSound;
    public static boolean logInput;
    public static boolean logEffects;

    // ---------------------------------------------------------------------------------------
    // Profiling: durations measured with StopWatch
    // ---------------------------------------------------------------------------------------

    public static boolean profiling;
    public static boolean profiler;
    public static boolean profileLoading;
    public static boolean profileAnimation;
    public static boolean profileAudio;

    // ---------------------------------------------------------------------------------------
    // Services
    // ---------------------------------------------------------------------------------------

    public static boolean payment;
    public static boolean iapSync;
    public static boolean logNetwork;
    public static boolean enableTracking;

    // ---------------------------------------------------------------------------------------
    // Development shortcuts, set per app at launch
    // ---------------------------------------------------------------------------------------

    public static boolean enableCheats;
    public static boolean skipIntro;
    public static boolean mockPayment;
    public static boolean forceOffline;
    public static boolean bypassLogin;
    public static boolean bypassPayment;
    public static boolean disableAds;

    /**
     * Applies an environment preset: {@link #NON_PRODUCTION} turns the error logging switches on,
     * {@link #PRODUCTION} (or any other value) turns them off. Other switches are left as they
     * are.
     */
    public static void apply(int preset) {
        boolean on = preset == NON_PRODUCTION;
        logErrors = on;
        errors = on;
        error = on;
        errorLog = on;
        printStackTrace = on;
        ENABLED = on;
    }
}
