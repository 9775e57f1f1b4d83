/*
 * Lazily created singleton game that runs UiTestSummaryWorld with UiTestSummaryAsset and reports
 * AssetInfo.TYPE as its name, which ties it to the summary asset list.
 */
package com.obmebex.ai.obteno.game.ui.test.summary;

import com.obmebex.ai.obteno.game.base.BaseUiGame;

public class UiTestSummaryGame extends BaseUiGame<UiTestSummaryWorld, UiTestSummaryAsset> {
    private static UiTestSummaryGame instance;

    public static UiTestSummaryGame getInstance() {
        if (instance == null) {
            instance = new UiTestSummaryGame();
        }

        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
