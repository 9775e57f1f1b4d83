/*
 * Ties the course summary world and asset types to the game named by this package's
 * AssetInfo.TYPE, and shares one instance that is created on the first getInstance call.
 */
package com.obmebex.ai.obteno.game.ui.course.summary;

import com.obmebex.ai.obteno.game.base.BaseUiGame;

public class UiCourseSummaryGame extends BaseUiGame<UiCourseSummaryWorld, UiCourseSummaryAsset> {

    private static UiCourseSummaryGame instance;

    public static UiCourseSummaryGame getInstance() {
        if (instance == null) {
            instance = new UiCourseSummaryGame();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
