/*
 * Asset holder for review game 21 that only passes the game to BaseReviewAsset.
 */
package com.obmebex.ai.obteno.game.review.game21;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ReviewGame21Asset extends BaseReviewAsset {

    public ReviewGame21Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
