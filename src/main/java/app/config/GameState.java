/*
 * Mutable static game-wide counters and switches; speed starts at 1, every other field at zero or
 * false.
 */
package app.config;

/**
 * Game state.
 */
public class GameState {
    public static int speed = 1;
    public static int stars;
    public static int coins;
    public static int progress;
    public static float volume;
    public static boolean muted;
    public static boolean paused;
    public static long lastPlayedTime;
    public static boolean completed;
}
