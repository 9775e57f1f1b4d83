/*
 * Asset holder for review game 34 that only passes the game on to BaseReviewAsset.
 */
package com.obmebex.ai.obteno.game.review.game34;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ReviewGame34Asset extends BaseReviewAsset {

    public ReviewGame34Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
