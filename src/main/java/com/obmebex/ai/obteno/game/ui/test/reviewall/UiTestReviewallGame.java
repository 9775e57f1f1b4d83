/*
 * Shared game object that pairs UiTestReviewallWorld with UiTestReviewallAsset and reports the
 * AssetInfo type string as its name.
 */
package com.obmebex.ai.obteno.game.ui.test.reviewall;

import com.obmebex.gdx.jade.JadeGame;

public class UiTestReviewallGame extends JadeGame<UiTestReviewallWorld, UiTestReviewallAsset> {

    private static UiTestReviewallGame instance;

    /**
     * Created on the first call, and the same instance is returned afterwards.
     */
    public static UiTestReviewallGame getInstance() {
        if (instance == null) {
            instance = new UiTestReviewallGame();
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
