/*
 * Lazily builds one shared instance on the first getInstance call, typed to the quiz world and
 * asset, and reports a fixed package name plus AssetInfo.TYPE as game name.
 */
package com.obmebex.ai.obteno.game.ui.test.quiz;

import com.obmebex.ai.obteno.game.base.BaseUiGame;

public class UiTestQuizGame extends BaseUiGame<UiTestQuizWorld, UiTestQuizAsset> {

    private static UiTestQuizGame instance;

    public static UiTestQuizGame getInstance() {
        if (instance == null) {
            instance = new UiTestQuizGame();
        }
        return instance;
    }

    @Override
    public String getPackageName() {
        return "aiphonics";
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
