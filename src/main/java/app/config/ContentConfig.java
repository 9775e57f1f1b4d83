package app.config;

/**
 * Content unlocking switches for testing; all start off.
 */
public class ContentConfig {

    /**
     * Every lesson, category and gallery entry counts as unlocked.
     */
    public static boolean unlockAll;
    public static boolean unlockAllContent;
    public static boolean allUnlocked;
    public static boolean unlocked;

    /**
     * Content debug mode, shown by the complaint dialog.
     */
    public static boolean debug;

    public static boolean enableContent;
}
