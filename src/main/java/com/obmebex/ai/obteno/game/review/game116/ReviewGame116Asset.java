/*
 * Asset holder for review game 116; it only passes the game to BaseReviewAsset's constructor.
 */
package com.obmebex.ai.obteno.game.review.game116;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ReviewGame116Asset extends BaseReviewAsset {
    public ReviewGame116Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
