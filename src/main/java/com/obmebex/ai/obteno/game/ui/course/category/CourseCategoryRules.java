/*
 * Decides from global profile, lesson and tutorial state whether the category screen shows its
 * guide.
 */
package com.obmebex.ai.obteno.game.ui.course.category;

import com.obmebex.ai.obteno.AppGlobals;

public class CourseCategoryRules {

    public static final String CATEGORY_KEY = "ui.course.category.category";
    public static final String TAB_KEY = "ui.course.category.tab";

    public static boolean isCategoryPending() {
        return AppGlobals.userProfile.isOnline() && !AppGlobals.tutorialManager.isTutorialComplete(CATEGORY_KEY);
    }

    public static boolean isTabPending() {
        // The tab tutorial waits until "chapter1" of "a" is complete, and counts only while
        // online.
        return AppGlobals.userProfile.isOnline() && AppGlobals.lessonManager.isChapterComplete("a", "chapter1")
                && !AppGlobals.tutorialManager.isTutorialComplete(TAB_KEY);
    }

    /**
     * When offline, this always returns true. When online, it is true when either tutorial key is
     * unfinished.
     */
    public static boolean shouldShowGuide() {
        if (isOfflineMode()) {
            return true;
        }

        if (isCategoryPending()) {
            return true;
        }

        if (isTabPending()) {
            return true;
        }

        return false;
    }

    public static boolean isOfflineMode() {
        return !AppGlobals.userProfile.isOnline();
    }
}
