package app.config;

/**
 * Content switches.
 */
public class ContentConfig {

    /** Debug switch: every lesson, chapter, word and song counts as unlocked. */
    public static boolean unlockAll;
}
