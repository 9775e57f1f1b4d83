/*
 * Adds nothing to BaseReviewAsset; it only passes the given game to the base constructor.
 */
package com.obmebex.ai.obteno.game.review.game113;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ReviewGame113Asset extends BaseReviewAsset {

    public ReviewGame113Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
