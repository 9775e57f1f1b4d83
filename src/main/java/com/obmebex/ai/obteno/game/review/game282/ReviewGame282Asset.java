/*
 * Asset set for game282; it only passes the game to BaseReviewAsset and adds nothing of its own.
 */
package com.obmebex.ai.obteno.game.review.game282;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ReviewGame282Asset extends BaseReviewAsset {
    public ReviewGame282Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
