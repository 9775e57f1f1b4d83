/*
 * Asset holder for this game; it only passes the game up to BaseReviewAsset.
 */
package com.obmebex.ai.obteno.game.review.game43;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ReviewGame43Asset extends BaseReviewAsset {

    public ReviewGame43Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
