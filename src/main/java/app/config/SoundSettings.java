/*
 * One global switch for sound, starting enabled.
 */
package app.config;

/**
 * Sound settings.
 */
public class SoundSettings {
    public static boolean enabled = true;
}
