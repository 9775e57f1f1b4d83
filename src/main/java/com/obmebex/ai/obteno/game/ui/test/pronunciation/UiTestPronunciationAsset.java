/*
 * Asset holder for the pronunciation test screen, built on the UI base asset with no additions.
 */
package com.obmebex.ai.obteno.game.ui.test.pronunciation;

import com.obmebex.ai.obteno.game.base.BaseUiAsset;
import com.obmebex.gdx.jade.JadeGame;

public class UiTestPronunciationAsset extends BaseUiAsset {

    public UiTestPronunciationAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
