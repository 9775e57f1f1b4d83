/*
 * Asset holder for this game; it adds nothing and only passes the game to its base class.
 */
package com.obmebex.ai.obteno.game.review.game100;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ReviewGame100Asset extends BaseReviewAsset {

    public ReviewGame100Asset(JadeGame<?, ?> game_) {
        super(game_);
    }

}
