/*
 * Adds nothing to BaseReviewAsset and only forwards the game to the superclass constructor.
 */
package com.obmebex.ai.obteno.game.review.game32;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ReviewGame32Asset extends BaseReviewAsset {

    public ReviewGame32Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
