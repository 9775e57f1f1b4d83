/*
 * Passes the given game to the BaseReviewAsset constructor and adds no behaviour of its own.
 */
package com.obmebex.ai.obteno.game.review.game33;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ReviewGame33Asset extends BaseReviewAsset {

    public ReviewGame33Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
