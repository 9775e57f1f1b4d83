/*
 * Public static flags and a language string, false or null until set.
 */
package app.config;

/**
 * Global game flags.
 */
public class GameFlags {
    public static boolean vibrationEnabled;
    public static boolean musicEnabled;
    public static boolean debugMode;
    public static String language;
}
