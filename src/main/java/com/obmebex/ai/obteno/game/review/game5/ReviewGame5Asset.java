/*
 * Adds nothing to BaseReviewAsset; the constructor only hands the game to super.
 */
package com.obmebex.ai.obteno.game.review.game5;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ReviewGame5Asset extends BaseReviewAsset {

    public ReviewGame5Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
