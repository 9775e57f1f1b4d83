/*
 * Asset holder for game20 that only passes its JadeGame to BaseReviewAsset and adds nothing.
 */
package com.obmebex.ai.obteno.game.review.game20;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ReviewGame20Asset extends BaseReviewAsset {
    public ReviewGame20Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
