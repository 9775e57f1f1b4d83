/*
 * Asset holder for this review game; it only passes the game up to BaseReviewAsset.
 */
package com.obmebex.ai.obteno.game.review.game28;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ReviewGame28Asset extends BaseReviewAsset {

    public ReviewGame28Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
