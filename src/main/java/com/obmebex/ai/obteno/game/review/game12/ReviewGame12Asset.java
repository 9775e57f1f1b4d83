/*
 * Adds nothing to BaseReviewAsset; the constructor only hands the game to it.
 */
package com.obmebex.ai.obteno.game.review.game12;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ReviewGame12Asset extends BaseReviewAsset {

    public ReviewGame12Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
