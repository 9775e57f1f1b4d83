/*
 * Asset holder for this game; it only passes the game to BaseReviewAsset's constructor.
 */
package com.obmebex.ai.obteno.game.review.game17;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ReviewGame17Asset extends BaseReviewAsset {

    public ReviewGame17Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
