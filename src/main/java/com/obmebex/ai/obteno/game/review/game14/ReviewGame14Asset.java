/*
 * Adds nothing to BaseReviewAsset; its only constructor hands the game straight to the superclass.
 */
package com.obmebex.ai.obteno.game.review.game14;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ReviewGame14Asset extends BaseReviewAsset {

    public ReviewGame14Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
