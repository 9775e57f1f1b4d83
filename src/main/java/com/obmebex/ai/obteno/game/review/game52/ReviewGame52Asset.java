/*
 * Asset holder for this game, adding nothing to the base review asset.
 */
package com.obmebex.ai.obteno.game.review.game52;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ReviewGame52Asset extends BaseReviewAsset {

    public ReviewGame52Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
