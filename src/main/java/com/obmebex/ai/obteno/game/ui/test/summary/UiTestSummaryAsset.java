/*
 * Asset holder for the summary test screen; it adds nothing to BaseUiAsset and passes the game
 * straight to it.
 */
package com.obmebex.ai.obteno.game.ui.test.summary;

import com.obmebex.ai.obteno.game.base.BaseUiAsset;
import com.obmebex.gdx.jade.JadeGame;

public class UiTestSummaryAsset extends BaseUiAsset {
    public UiTestSummaryAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
