package progress;

/**
 * The shared progress store held by AppGlobals.progressStore. Nothing reads it yet: the saved
 * progress itself lives in the Nitrite database (LessonProgress, UserProfileManager).
 */
public class ProgressStore {
}
