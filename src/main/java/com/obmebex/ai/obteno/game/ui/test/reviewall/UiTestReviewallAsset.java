/*
 * Asset holder for the review-all screen; it adds nothing to the JadeAsset it passes the game to.
 */
package com.obmebex.ai.obteno.game.ui.test.reviewall;

import com.obmebex.gdx.jade.JadeAsset;
import com.obmebex.gdx.jade.JadeGame;

public class UiTestReviewallAsset extends JadeAsset {

    public UiTestReviewallAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
