/*
 * Asset holder for this game; it only forwards the game to BaseReviewAsset.
 */
package com.obmebex.ai.obteno.game.review.game120;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ReviewGame120Asset extends BaseReviewAsset {

    public ReviewGame120Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
