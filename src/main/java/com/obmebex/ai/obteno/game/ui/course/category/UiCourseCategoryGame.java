/*
 * The category screen's game, created lazily as a single shared instance and named by
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.ui.course.category;

import com.obmebex.ai.obteno.game.base.BaseUiGame;

public class UiCourseCategoryGame extends BaseUiGame<UiCourseCategoryWorld, UiCourseCategoryAsset> {
    private static UiCourseCategoryGame instance;

    public static final String PREVIOUS_GAME = "previous.game";

    /**
     * The first call creates the instance, and each later call returns that same object.
     */
    public static UiCourseCategoryGame getInstance() {
        if (instance == null) {
            instance = new UiCourseCategoryGame();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
