/*
 * Holds mutable static timing, speed and test settings shared across the app, with no locking or
 * range checks on any of them. Six floats start at 1: delta, divisor, performanceScale, scale,
 * STEP and timeScale. Every other float and the int start at 0, and every boolean starts at false.
 */
package app.config;

/**
 * Timing and test switches, set at launch or from the debug menu. {@code timeScale} is the game
 * speed: the waits of the automatic player are divided by it, and it starts at 1.
 */
public class FrameTiming {

    public static boolean active;
    public static boolean autoTest;
    public static boolean bgmMuted;
    public static boolean bgmOff;
    public static float chance;
    public static float correctMoveChance;
    public static float correctRate;
    public static boolean cutsceneSkipped;
    /**
     * debug, debugEnabled, debugInfo and debugMode are four separate fields with no link between
     * them here.
     */
    public static boolean debug;
    public static boolean debugEnabled;
    public static boolean debugInfo;
    public static boolean debugMode;
    public static float delay;
    public static float delta = 1f;
    public static boolean disableAudio;
    public static float divisor = 1f;
    public static boolean enabled;
    public static boolean finishOnExit;
    public static boolean fixedStep;
    public static int fpsSampleSize;
    public static float frameFactor;
    public static boolean frameTimingEnabled;
    public static boolean h5;
    public static boolean hidePauseButton;
    public static float hintChance;
    public static boolean ignorePause;
    public static boolean instant;
    public static boolean locked;
    public static boolean logTiming;
    public static boolean lowPerformance;
    public static boolean memoryOnly;
    public static boolean muteVoice;
    public static float performanceScale = 1f;
    public static boolean recordingOff;
    public static float responseTime;
    public static float scale = 1f;
    public static float seconds;
    public static boolean showTextBounds;
    public static boolean showTouchMarker;
    public static boolean skipAnimation;
    public static boolean skipCollision;
    public static boolean skipCutscenes;
    public static boolean skipTransition;
    /**
     * STEP starts at 1, while step, a different field despite the same letters, starts at 0.
     */
    public static float STEP = 1f;
    public static float step;
    public static float successRate;
    public static float targetChance;
    /**
     * A value of 2 halves each wait, so a 1 second wait becomes 0.5 seconds; nothing here stops it
     * from being set to 0 or to a negative number.
     */
    public static float timeScale = 1f;
    public static boolean userButtonDisabled;
    public static boolean userInfoEnabled;
    public static boolean verified;
    public static boolean voiceOff;
}
