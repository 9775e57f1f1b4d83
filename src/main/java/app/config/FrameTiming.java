package app.config;

/**
 * Switches and factors of the automated test mode ("frame timing"), in which autoplay threads
 * drive the games. Most of them only take effect in fullscreen (debug and staging) builds.
 * <p>
 * Autoplay waits are written as seconds divided by a speed factor, so a factor of 2 halves every
 * wait; the factors start at 1. The frame rates are the frames per second that one-frame waits are
 * computed from. Every switch starts off.
 */
public class FrameTiming {

    // ---------------------------------------------------------------------------------------
    // Autoplay speed factors: waits and steps are divided (or multiplied) by these
    // ---------------------------------------------------------------------------------------

    public static float speed = 1f;
    public static float timeScale = 1f;
    public static float scale = 1f;
    public static float speedScale = 1f;
    public static float speedFactor = 1f;
    /** Changed at run time by the debug overlay of the game worlds. */
    public static float gameSpeed = 1f;
    public static float GAME_SPEED = 1f;
    public static float DEBUG_SPEED = 1f;
    public static float playbackSpeed = 1f;
    public static float rate = 1f;
    public static float RATE = 1f;
    public static float delta = 1f;
    public static float interval = 1f;
    public static float frameTime = 1f;
    public static float frameDuration = 1f;
    public static float frameSeconds = 1f;
    public static float frameTiming = 1f;
    public static float secondsPerFrame = 1f;
    public static float stepsPerSecond = 1f;
    public static float divisor = 1f;

    /**
     * Fixed per-update steps, used instead of the frame delta so that autoplay motion does not
     * depend on the frame time.
     */
    public static float STEP = 1f;
    public static float step = 1f;
    public static float seconds = 1f;
    public static float frameFactor = 1f;

    // ---------------------------------------------------------------------------------------
    // Frame rates: a one-frame wait is 1000 / rate ms, 16 ms at 60
    // ---------------------------------------------------------------------------------------

    public static float fps = 60f;
    public static float FPS = 60f;
    public static float frameRate = 60f;
    public static float framesPerSecond = 60f;

    /**
     * Frames per window when the launcher logs the lowest FPS of a game launch.
     */
    public static int fpsSampleSize = 10;

    /**
     * Device performance scale; above 1 the Android launcher allows more simultaneous sounds.
     */
    public static float performanceScale = 1f;

    // ---------------------------------------------------------------------------------------
    // Autoplay outcomes: probability, 0 to 1, that a random draw picks the right answer
    // ---------------------------------------------------------------------------------------

    public static float chance = 0.8f;
    public static float correctRate = 0.8f;
    public static float correctMoveChance = 0.8f;
    public static float successRate = 0.8f;
    public static float targetChance = 0.8f;

    /**
     * Seconds before a simulated speech search answers; divided by {@link #divisor}.
     */
    public static float delay = 1f;

    /**
     * Seconds before a simulated speech recognizer answers; divided by {@link #timeScale}.
     */
    public static float responseTime = 1f;

    // ---------------------------------------------------------------------------------------
    // Switches
    // ---------------------------------------------------------------------------------------

    /** Frame timing (automated test mode) is on. */
    public static boolean frameTimingEnabled;
    public static boolean enabled;
    public static boolean active;
    public static boolean autoTest;

    /** Fixed-step timing; also replaces the speech recognizer with a random one. */
    public static boolean fixedStep;
    public static boolean logTiming;

    /** Shows the debug overlay and texts of the game worlds. */
    public static boolean debugEnabled;
    public static boolean debugInfo;
    /** Skips the fail checks of the games. */
    public static boolean debugMode;
    public static boolean showTextBounds;
    public static boolean showTouchMarker;
    public static boolean userInfoEnabled;

    /** Moves at once instead of smoothed or slowed. */
    public static boolean instant;
    public static boolean lowPerformance;
    public static boolean locked;

    public static boolean skipAnimation;
    public static boolean skipCollision;
    public static boolean skipCutscenes;
    /** Toggled at run time by the debug overlay. */
    public static boolean cutsceneSkipped;
    public static boolean skipTransition;

    /** HTML5 build: music is not played. */
    public static boolean h5;
    public static boolean disableAudio;
    public static boolean muteVoice;
    public static boolean voiceOff;
    public static boolean bgmOff;
    public static boolean bgmMuted;
    public static boolean recordingOff;

    public static boolean ignorePause;
    public static boolean hidePauseButton;
    public static boolean userButtonDisabled;
    public static boolean finishOnExit;

    /** Keeps the local database in memory only and blocks its sync. */
    public static boolean memoryOnly;
    public static boolean verified;
}
