package config;

/**
 * Build constants of the engine. This is a release build.
 */
public final class BuildConfig {

    /**
     * Debug build. In a fullscreen build that is not a debug build, the launcher only logs the
     * errors of a game and keeps it running.
     */
    public static final boolean debug = false;

    private BuildConfig() {
    }
}
