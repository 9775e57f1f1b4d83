/*
 * Binds game63's asset holder to a JadeGame by passing it straight to BaseReviewAsset.
 */
package com.obmebex.ai.obteno.game.review.game63;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ReviewGame63Asset extends BaseReviewAsset {

    public ReviewGame63Asset(JadeGame<?,?> game) {
        super(game);
    }
}
