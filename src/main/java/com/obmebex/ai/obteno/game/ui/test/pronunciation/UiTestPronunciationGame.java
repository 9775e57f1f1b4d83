/*
 * Lazily builds one shared instance on the first getInstance call and reports AssetInfo.TYPE as
 * its game name; the package name is inherited.
 */
package com.obmebex.ai.obteno.game.ui.test.pronunciation;

import com.obmebex.ai.obteno.game.base.BaseUiGame;

public class UiTestPronunciationGame extends BaseUiGame<UiTestPronunciationWorld, UiTestPronunciationAsset> {

    private static UiTestPronunciationGame instance;

    public static UiTestPronunciationGame getInstance() {
        if (instance == null) {
            instance = new UiTestPronunciationGame();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
