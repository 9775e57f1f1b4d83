/*
 * Gives this game its asset holder by passing the game to BaseReviewAsset and adding nothing.
 */
package com.obmebex.ai.obteno.game.review.game46;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ReviewGame46Asset extends BaseReviewAsset {

    public ReviewGame46Asset (JadeGame<?, ?> game) {
        super(game);
    }

}
