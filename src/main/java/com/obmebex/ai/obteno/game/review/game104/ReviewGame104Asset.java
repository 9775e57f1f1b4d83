/*
 * Asset holder for this game; it adds nothing to BaseReviewAsset and only passes the game on.
 */
package com.obmebex.ai.obteno.game.review.game104;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ReviewGame104Asset extends BaseReviewAsset {

    public ReviewGame104Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
