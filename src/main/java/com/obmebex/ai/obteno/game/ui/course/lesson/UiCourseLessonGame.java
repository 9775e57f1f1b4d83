/*
 * Serves the lesson-course screen through one lazily created shared instance, which uses
 * AssetInfo.TYPE as its game name.
 */
package com.obmebex.ai.obteno.game.ui.course.lesson;

import com.obmebex.ai.obteno.game.base.BaseUiGame;

public class UiCourseLessonGame extends BaseUiGame<UiCourseLessonWorld, UiCourseLessonAsset> {

    private static UiCourseLessonGame instance = null;

    public static final String PREVIOUS_GAME = "previous.game";

    /**
     * The instance is created on the first call and returned unchanged on every call after that.
     */
    public static UiCourseLessonGame getInstance() {
        if (instance == null) {
            instance = new UiCourseLessonGame();
        }

        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
