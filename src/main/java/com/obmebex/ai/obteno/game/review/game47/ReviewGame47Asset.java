/*
 * Gives this game its asset holder by passing the game to BaseReviewAsset and adding nothing.
 */
package com.obmebex.ai.obteno.game.review.game47;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ReviewGame47Asset extends BaseReviewAsset {

    public ReviewGame47Asset (JadeGame<?, ?> game) {
        super(game);
    }

}
