/*
 * Asset holder for game59 that adds nothing beyond BaseReviewAsset.
 */
package com.obmebex.ai.obteno.game.review.game59;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ReviewGame59Asset extends BaseReviewAsset {

    public ReviewGame59Asset (JadeGame<?, ?> game) {
        super(game);
    }
}
