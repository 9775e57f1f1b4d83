/*
 * Asset holder for the quiz test screen, adding nothing to the UI base.
 */
package com.obmebex.ai.obteno.game.ui.test.quiz;

import com.obmebex.ai.obteno.game.base.BaseUiAsset;
import com.obmebex.gdx.jade.JadeGame;

public class UiTestQuizAsset extends BaseUiAsset {

    public UiTestQuizAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
