/*
 * Game42 asset class that only passes the game to its base constructor.
 */
package com.obmebex.ai.obteno.game.review.game42;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ReviewGame42Asset extends BaseReviewAsset {

    public ReviewGame42Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
